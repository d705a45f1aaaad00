/*
 * A lookup table indexed by type code minus one: Android (1) reads cases[0] = 3 and uploads, while
 * Desktop (2) reads cases[1] = 1 and writes the file.
 */
package com.cymevan.game;

/**
 * Maps an application type code less one (com.badlogic.gdx.b_2: Android 1, Desktop 2,
 * HeadlessDesktop 3, Applet 4, WebGL 5, iOS 6) to the case of the snapshot switch in
 * screens.KeyListener: 1 and 2 for the desktop-like platforms, which write the snapshot file, 3 to
 * 6 for the others, which upload it.
 */
public final class PlatformSwitchMap {
    public static final int[] cases = {3, 1, 2, 4, 5, 6};
}
