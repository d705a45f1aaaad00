// Stand-in for libGDX Vector3 (obfuscated name).
package com.badlogic.gdx.math;

public class aj {
    public static final aj d = new aj(1, 0, 0);
    public static final aj e = new aj(0, 1, 0);
    public static final aj f = new aj(0, 0, 1);

    public float a;
    public float b;
    public float c;

    public aj() {
    }

    public aj(float x, float y, float z) {
        a(x, y, z);
    }

    /** set */
    public aj a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }

    /** add */
    public aj b(float x, float y, float z) {
        return a(a + x, b + y, c + z);
    }

    /** scl */
    public aj a(float scale) {
        return a(a * scale, b * scale, c * scale);
    }

    /** nor */
    public aj a() {
        float length = (float) Math.sqrt(d(this));
        return length == 0 || length == 1 ? this : a(1 / length);
    }

    /** dot */
    public float d(aj v) {
        return a * v.a + b * v.b + c * v.c;
    }

    /** rotate by degrees around an axis (Rodrigues' formula) */
    public aj a(aj axis, float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float length = (float) Math.sqrt(axis.d(axis));
        float ux = axis.a / length;
        float uy = axis.b / length;
        float uz = axis.c / length;
        float dot = (ux * a + uy * b + uz * c) * (1 - cos);
        return a(a * cos + (uy * c - uz * b) * sin + ux * dot,
                b * cos + (uz * a - ux * c) * sin + uy * dot,
                c * cos + (ux * b - uy * a) * sin + uz * dot);
    }
}
