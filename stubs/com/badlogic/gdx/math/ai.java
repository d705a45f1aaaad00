// Stand-in for libGDX Vector2 (obfuscated name): the chainable methods return ai.
package com.badlogic.gdx.math;

public class ai extends Vector2 {
    public static final ai a = new ai(1, 0);
    public static final ai c = new ai(0, 0);

    public ai() {
    }

    public ai(float x, float y) {
        super(x, y);
    }

    public ai(Vector2 v) {
        super(v.d, v.e);
    }

    /** cpy */
    public ai a() {
        return new ai(this);
    }

    /** scl */
    public ai a(float scale) {
        return b(d * scale, e * scale);
    }

    /** lerp */
    public ai a(Vector2 target, float alpha) {
        return b(d + (target.d - d) * alpha, e + (target.e - e) * alpha);
    }

    @Override
    public ai b(float x, float y) {
        super.b(x, y);
        return this;
    }

    @Override
    public ai a(Vector2 v) {
        super.a(v);
        return this;
    }

    @Override
    public ai b(Vector2 v) {
        super.b(v);
        return this;
    }

    @Override
    public ai c(Vector2 v) {
        super.c(v);
        return this;
    }

    @Override
    public ai b(float degrees) {
        super.b(degrees);
        return this;
    }
}
