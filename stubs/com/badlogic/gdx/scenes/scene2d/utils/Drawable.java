// Stand-in for libGDX scene2d Drawable: something that draws itself in a box.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * No padding getters, unlike libGDX.
 */
public interface Drawable {
    /** draw */
    void a(Batch batch, float x, float y, float width, float height);

    /** getMinWidth */
    float e();

    /** getMinHeight */
    float f();
}
