// Stand-in for libGDX Interpolation (obfuscated name): easing curves from 0..1 to 0..1.
package com.badlogic.gdx.math;

public abstract class d {
    /** linear */
    public static final d a = new d() {
        @Override
        public float a(float t) {
            return t;
        }
    };
    /** pow2, pow2In, pow2Out, pow4In */
    public static final d c = new Pow(2);
    public static final d d = new w(2);
    public static final d e = new x(2);
    public static final d j = new w(4);
    /** sine */
    public static final d o = new d() {
        @Override
        public float a(float t) {
            return (1 - (float) Math.cos(t * Math.PI)) / 2;
        }
    };
    /** sineIn */
    public static final d p = new d() {
        @Override
        public float a(float t) {
            return 1 - (float) Math.cos(t * Math.PI / 2);
        }
    };
    /** sineOut */
    public static final d q = new d() {
        @Override
        public float a(float t) {
            return (float) Math.sin(t * Math.PI / 2);
        }
    };
    /** swingOut with scale 2 */
    public static final d F = new d() {
        @Override
        public float a(float t) {
            t--;
            return t * t * (3 * t + 2) + 1;
        }
    };

    /** apply */
    public abstract float a(float t);

    /** Eases in and out with the given power. */
    static class Pow extends d {
        final int power;

        Pow(int power) {
            this.power = power;
        }

        @Override
        public float a(float t) {
            if (t <= 0.5f) {
                return (float) Math.pow(t * 2, power) / 2;
            }
            return (float) Math.pow((t - 1) * 2, power) / (power % 2 == 0 ? -2 : 2) + 1;
        }
    }
}
