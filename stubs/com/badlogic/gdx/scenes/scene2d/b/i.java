// Stand-in for libGDX scene2d Drawable (obfuscated name): something that draws itself in a box.
package com.badlogic.gdx.scenes.scene2d.b;

public interface i {
    /** draw */
    void a(com.badlogic.gdx.graphics.g2d.a batch, float x, float y, float width, float height);

    /** getMinWidth */
    float e();

    /** getMinHeight */
    float f();
}
