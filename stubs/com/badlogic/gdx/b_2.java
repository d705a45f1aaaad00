// Stands in for libGDX's Application.ApplicationType as the int codes Application.e() returns (obfuscated b_2).
package com.badlogic.gdx;

public final class b_2 {
    /** Android */
    public static final int a = 1;
    /** Desktop */
    public static final int b = 2;
    /** HeadlessDesktop */
    public static final int c = 3;
    /** Applet */
    public static final int d = 4;
    /** WebGL */
    public static final int e = 5;
    /** iOS */
    public static final int f = 6;
}
