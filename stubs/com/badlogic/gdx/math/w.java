// Stand-in for libGDX Interpolation.PowIn: slow start, fast end.
package com.badlogic.gdx.math;

public class w extends d.Pow {
    public w(int power) {
        super(power);
    }

    @Override
    public float a(float t) {
        return (float) Math.pow(t, power);
    }
}
