// Stands in for libGDX's MathUtils under its real name.
package com.badlogic.gdx.math;

public final class MathUtils extends ab {
    public static int clamp(int value, int min, int max) {
        return a(value, min, max);
    }

    /** sin, radians */
    public static float a(float radians) {
        return (float) Math.sin(radians);
    }

    /** cos, radians */
    public static float b(float radians) {
        return (float) Math.cos(radians);
    }

    /** log2 */
    public static float f(float value) {
        return (float) (Math.log(value) / Math.log(2));
    }
}
