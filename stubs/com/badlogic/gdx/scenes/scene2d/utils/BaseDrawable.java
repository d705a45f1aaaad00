// Stand-in for libGDX scene2d BaseDrawable: a drawable's padding and minimum size.
package com.badlogic.gdx.scenes.scene2d.utils;


public abstract class BaseDrawable implements Drawable {
    /** leftWidth, rightWidth, topHeight, bottomHeight, minWidth, minHeight */
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;

    @Override
    public float e() {
        return f;
    }

    @Override
    public float f() {
        return g;
    }
}
