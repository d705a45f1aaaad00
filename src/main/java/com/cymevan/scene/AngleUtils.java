/*
 * Wraps degrees into the range 0 up to under 360, e.g. -30 gives 330 and 725 gives 5.
 */
package com.cymevan.scene;

public final class AngleUtils {
    public static float normalizeDegrees(float degrees) {
        return ((degrees % 360) + 360) % 360;
    }
}
