// Stand-in for libGDX Vector3.
package com.badlogic.gdx.math;

public class Vector3 {
    public static final Vector3 d = new Vector3(1, 0, 0);
    public static final Vector3 e = new Vector3(0, 1, 0);
    public static final Vector3 f = new Vector3(0, 0, 1);

    public float a;
    public float b;
    public float c;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        a(x, y, z);
    }

    /** set */
    public Vector3 a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }

    /** add */
    public Vector3 b(float x, float y, float z) {
        return a(a + x, b + y, c + z);
    }

    /** scl */
    public Vector3 a(float scale) {
        return a(a * scale, b * scale, c * scale);
    }

    /** nor */
    public Vector3 a() {
        float length = (float) Math.sqrt(d(this));
        return length == 0 || length == 1 ? this : a(1 / length);
    }

    /** dot */
    public float d(Vector3 v) {
        return a * v.a + b * v.b + c * v.c;
    }

    /** rotate by degrees around an axis (Rodrigues' formula) */
    public Vector3 a(Vector3 axis, float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        // A zero axis gives length 0 and NaN components here, while libGDX's rotate leaves the
        // vector unchanged for a zero axis.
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
