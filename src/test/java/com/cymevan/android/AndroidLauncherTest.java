package com.cymevan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cymevan.Launch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AndroidLauncher started under Robolectric and driven as a player would. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    @Test
    public void startShowsTheSplashThenTheBoard() {
        Launch launch = new Launch().run(1);
        assertEquals("startscreen.png", launch.drawn("startscreen.png").name);
        assertNull(launch.screen());
        launch.run(3);
        assertNotNull(launch.screen().getGame());
        assertFalse(launch.frame().contains("startscreen.png"));
        launch.drawn("03_Drehkreuz");
    }
}
