// Stand-in for libGDX Rectangle.
package com.badlogic.gdx.math;

public class Rectangle {
    public float c;
    public float d;
    public float e;
    public float f;

    public Rectangle(float x, float y, float width, float height) {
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
