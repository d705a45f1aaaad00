// Stand-in for libGDX Interpolation.PowOut: fast start, slow end.
package com.badlogic.gdx.math;

public class x extends d.Pow {
    public x(int power) {
        super(power);
    }

    @Override
    public float a(float t) {
        return (float) Math.pow(t - 1, power) * (power % 2 == 0 ? -1 : 1) + 1;
    }
}
