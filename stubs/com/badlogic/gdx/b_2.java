// Stands in for libGDX's Application.ApplicationType as the int codes Application.e() returns (obfuscated b_2).
package com.badlogic.gdx;

public final class b_2 {
    /** Desktop */
    public static final int b = 2;
    /** Applet */
    public static final int d = 4;
    /** WebGL */
    public static final int e = 5;
}
