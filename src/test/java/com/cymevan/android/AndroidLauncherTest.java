/*
 * Four end-to-end checks through Launch. The first sees the splash frame at 1 s and the game
 * screen three seconds later. The second checks saving on pause and restoring on the next start.
 * The third checks that Back closes a dialog before finishing the activity. The fourth follows
 * analytics hits up to and after the player opts out.
 */
package com.cymevan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cymevan.Launch;
import com.cymevan.game.GameJson;
import com.cymevan.screens.BaseDialog;
import com.cymevan.screens.OptionsScreen;
import com.google.android.gms.analytics.GoogleAnalytics;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AndroidLauncher started under Robolectric and driven as a player would. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    @Test
    public void startShowsTheSplashThenTheBoard() {
        Launch launch = new Launch().run(1);
        launch.drawn("startscreen.png");
        assertNull(launch.screen());
        launch.run(3);
        assertNotNull(launch.screen().getGame());
        assertFalse(launch.frame().contains("startscreen.png"));
        launch.drawn("03_Drehkreuz");
    }

    @Test
    public void pauseSavesAndTheNextStartResumes() {
        Launch first = new Launch().run(5);
        // The same GameJson call serialises both games, so equal strings mean the restored game
        // matches the saved one.
        String fresh = new GameJson().a(first.screen().getGame());
        first.tap("instruction_arrow").run(2);
        // The preferences are read after destroy, and the second Launch in this test starts from
        // them.
        first.controller.pause().stop().destroy();
        String saved = first.activity.getSharedPreferences("cymevan", 0).getString("savedGame", null);
        assertNotEquals(fresh, saved);
        assertEquals(saved, new GameJson().a(new Launch().toGameScreen().screen().getGame()));
    }

    @Test
    public void backClosesTheDialogThenLeaves() {
        Launch launch = new Launch().run(4).tap("icon_options").run(1);
        assertNotNull(launch.find(OptionsScreen.class));
        launch.back().run(1);
        assertNull(launch.find(BaseDialog.class));
        assertFalse(launch.activity.isFinishing());
        launch.back();
        assertTrue(launch.activity.isFinishing());
    }

    @Test
    public void analyticsHitsArriveUntilOptedOut() {
        Launch launch = new Launch().run(4);
        // The list is kept and read again at the end. It must first hold the app start event and
        // the game screen view, and be empty after the opt-out, new game included.
        List<Map> hits = GoogleAnalytics.getInstance(launch.activity).e.c().hits;
        assertEquals("event app start", hits.get(0).get("t") + " " + hits.get(0).get("ec") + " " + hits.get(0).get("ea"));
        assertEquals("screenview game", hits.get(1).get("t") + " " + hits.get(1).get("cd"));
        Object game = launch.screen().getGame();
        // "No" turns analytics off in the options dialog, and Back closes it.
        launch.tap("icon_options").run(1).tap("No").back().run(1);
        launch.controller.pause().resume();
        launch.tap("icon_restart").run(1).tap("New game").run(2);
        assertNotSame(game, launch.screen().getGame());
        assertTrue(hits.isEmpty());
    }
}
