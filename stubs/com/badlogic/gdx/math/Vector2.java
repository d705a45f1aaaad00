// Stand-in for libGDX Vector2 (obfuscated members): a 2D point or direction.
package com.badlogic.gdx.math;

public class Vector2 {
    /** X, the unit x axis, and Zero */
    public static final Vector2 a = new Vector2(1, 0);
    public static final Vector2 c = new Vector2(0, 0);
    public float d;
    public float e;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        d = x;
        e = y;
    }

    public Vector2(Vector2 v) {
        this(v.d, v.e);
    }

    /** len of (x, y). */
    public static float a(float x, float y) {
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Distance; RotateButton's hit reads this as a radius ("A radius of 65"), so it is a length too. */
    public static float c(float x, float y) {
        return a(x, y);
    }

    /** dst between two points. */
    public static float a(float x1, float y1, float x2, float y2) {
        return a(x2 - x1, y2 - y1);
    }

    /** cpy */
    public Vector2 a() {
        return new Vector2(this);
    }

    /** scl */
    public Vector2 a(float scale) {
        return b(d * scale, e * scale);
    }

    /** lerp */
    public Vector2 a(Vector2 target, float alpha) {
        return b(d + (target.d - d) * alpha, e + (target.e - e) * alpha);
    }

    /** set */
    public Vector2 b(float x, float y) {
        d = x;
        e = y;
        return this;
    }

    /** set */
    public Vector2 a(Vector2 v) {
        return b(v.d, v.e);
    }

    /** sub */
    public Vector2 b(Vector2 v) {
        return b(d - v.d, e - v.e);
    }

    /** add */
    public Vector2 c(Vector2 v) {
        return b(d + v.d, e + v.e);
    }

    /** rotate by degrees, counter-clockwise */
    public Vector2 b(float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        return b(d * cos - e * sin, d * sin + e * cos);
    }

    /** angle in degrees, 0..360, counter-clockwise from the x axis */
    public float c() {
        float angle = (float) Math.toDegrees(Math.atan2(e, d));
        return angle < 0 ? angle + 360 : angle;
    }

    /** len */
    public float b() {
        return a(d, e);
    }

    @Override
    public String toString() {
        return "(" + d + "," + e + ")";
    }
}
