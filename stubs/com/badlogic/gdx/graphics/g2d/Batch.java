// Stand-in for libGDX Batch: takes the draw calls of a frame.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Disposable;

/**
 * Unlike libGDX's Batch, text arrives through drawText as one string rather than as glyph regions
 * drawn one by one.
 */
public interface Batch extends Disposable {
    /** begin */
    void a();

    /** end */
    void b();

    /** setProjectionMatrix */
    void a(Matrix4 projection);

    /** setTransformMatrix */
    void b(Matrix4 transform);

    /** getTransformMatrix */
    Matrix4 h();

    /** setColor */
    void a(Color tint);

    /** setColor */
    void a(float r, float g, float b, float a);

    Color getColor();

    /** getBlendSrcFunc */
    int f();

    /** getBlendDstFunc */
    int g();

    /** setBlendFunction */
    void a(int srcFunc, int dstFunc);

    /** draw a region scaled and rotated about its origin */
    void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
           float scaleX, float scaleY, float rotation);

    void draw(TextureRegion region, float x, float y, float width, float height);

    /** Draws text with its lower left corner at (x, y), in the batch colour. */
    void drawText(CharSequence text, float x, float y);
}
