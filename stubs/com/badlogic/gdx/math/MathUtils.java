// Stands in for libGDX's MathUtils.
package com.badlogic.gdx.math;

import java.util.Random;

public final class MathUtils {
    /**
     * libGDX's generator is a RandomXS128, not java.util.Random.
     */
    static final Random random = new Random();

    /** atan2 */
    public static float a(float y, float x) {
        // Exact here, like sin and cos below; libGDX approximates atan2 and takes sin and cos from
        // a table.
        return (float) Math.atan2(y, x);
    }

    /** clamp */
    public static int a(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /** random in [0, 1) */
    public static float b() {
        return random.nextFloat();
    }

    /** random in [start, end) */
    public static float b(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** lerp */
    public static float b(float fromValue, float toValue, float progress) {
        return fromValue + (toValue - fromValue) * progress;
    }

    /** a random angle in degrees, [0, 360) */
    public static float c() {
        return random.nextFloat() * 360;
    }

    /** isEqual, within 0.000001 */
    public static boolean d(float a, float b) {
        return Math.abs(a - b) <= 0.000001f;
    }

    /** floor */
    public static int e(float value) {
        return (int) Math.floor(value);
    }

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
