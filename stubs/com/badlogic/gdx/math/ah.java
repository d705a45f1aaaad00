// Stand-in for libGDX Rectangle (obfuscated name).
package com.badlogic.gdx.math;

public class ah {
    public float c;
    public float d;
    public float e;
    public float f;

    public ah(float x, float y, float width, float height) {
        c = x;
        d = y;
        e = width;
        f = height;
    }

    /** contains, borders included */
    public boolean a(Vector2 point) {
        return c <= point.d && c + e >= point.d && d <= point.e && d + f >= point.e;
    }
}
