// Stand-in for libGDX Color (real names): an RGBA colour with float components 0..1.
package com.badlogic.gdx.graphics;

public class Color {
    public static final Color WHITE = new Color(1, 1, 1, 1);

    public float r;
    public float g;
    public float b;
    public float a;

    public Color() {
    }

    public Color(float r, float g, float b, float a) {
        set(r, g, b, a);
    }

    /** From an RGBA8888 value, e.g. 0xFF0000FF is opaque red. */
    public Color(int rgba8888) {
        this(((rgba8888 & 0xff000000) >>> 24) / 255f, ((rgba8888 & 0x00ff0000) >>> 16) / 255f,
                ((rgba8888 & 0x0000ff00) >>> 8) / 255f, (rgba8888 & 0x000000ff) / 255f);
    }

    public Color set(Color color) {
        return set(color.r, color.g, color.b, color.a);
    }

    public Color set(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
        return clamp();
    }

    public Color mul(Color color) {
        return set(r * color.r, g * color.g, b * color.b, a * color.a);
    }

    public Color mul(float value) {
        return set(r * value, g * value, b * value, a * value);
    }

    public Color mul(float r, float g, float b, float a) {
        return set(this.r * r, this.g * g, this.b * b, this.a * a);
    }

    private Color clamp() {
        r = Math.max(0, Math.min(1, r));
        g = Math.max(0, Math.min(1, g));
        b = Math.max(0, Math.min(1, b));
        a = Math.max(0, Math.min(1, a));
        return this;
    }

    /** Packs the colour as ABGR8888 into a float, as vertex data takes it. */
    public float toFloatBits() {
        int bits = ((int) (255 * a) << 24) | ((int) (255 * b) << 16) | ((int) (255 * g) << 8) | (int) (255 * r);
        return Float.intBitsToFloat(bits & 0xfeffffff);
    }

    @Override
    public String toString() {
        return String.format("%08x", ((int) (255 * r) << 24) | ((int) (255 * g) << 16) | ((int) (255 * b) << 8) | (int) (255 * a));
    }
}
