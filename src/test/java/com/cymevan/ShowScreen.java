/*
 * Has no assertions: the run fails only if starting or advancing throws. The second print comes
 * after a further 4 s, so it shows the state at 5 s in total.
 */
package com.cymevan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (not one of the tests; run it by name, -Dtest=ShowScreen): starts AndroidLauncher,
 * lets the clock run, and prints the splash's frame and then the game screen's frame as text.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
    @Test
    public void show() {
        Launch launch = new Launch().run(1);
        System.out.println("== after 1 s\n" + launch.frame());
        System.out.println("== after 5 s\n" + launch.run(4).frame());
    }
}
