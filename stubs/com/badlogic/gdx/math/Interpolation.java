// Stand-in for libGDX Interpolation: easing curves from 0..1 to 0..1.
package com.badlogic.gdx.math;

public abstract class Interpolation {
    /** linear */
    public static final Interpolation a = new Interpolation() {
        @Override
        public float a(float t) {
            return t;
        }
    };
    /** pow2, pow2In, pow2Out, pow4In */
    public static final Interpolation c = new Pow(2);
    public static final Interpolation d = new PowIn(2);
    public static final Interpolation e = new PowOut(2);
    public static final Interpolation j = new PowIn(4);
    /** sine */
    public static final Interpolation o = new Interpolation() {
        @Override
        public float a(float t) {
            // Math.cos is exact here; libGDX computes sine, sineIn and sineOut with MathUtils'
            // lookup tables, so its results can differ slightly.
            return (1 - (float) Math.cos(t * Math.PI)) / 2;
        }
    };
    /** sineIn */
    public static final Interpolation p = new Interpolation() {
        @Override
        public float a(float t) {
            return 1 - (float) Math.cos(t * Math.PI / 2);
        }
    };
    /** sineOut */
    public static final Interpolation q = new Interpolation() {
        @Override
        public float a(float t) {
            return (float) Math.sin(t * Math.PI / 2);
        }
    };
    /** swingOut with scale 2 */
    public static final Interpolation F = new Interpolation() {
        @Override
        public float a(float t) {
            t--;
            return t * t * (3 * t + 2) + 1;
        }
    };

    /** apply */
    public abstract float a(float t);

    /** Eases in and out with the given power. */
    static class Pow extends Interpolation {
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

    /** slow start, fast end */
    public static class PowIn extends Pow {
        public PowIn(int power) {
            super(power);
        }

        @Override
        public float a(float t) {
            return (float) Math.pow(t, power);
        }
    }

    /** fast start, slow end */
    public static class PowOut extends Pow {
        public PowOut(int power) {
            super(power);
        }

        @Override
        public float a(float t) {
            return (float) Math.pow(t - 1, power) * (power % 2 == 0 ? -1 : 1) + 1;
        }
    }
}
