// Stand-in for libGDX scene2d SpriteDrawable: draws a sprite in the box.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteDrawable extends BaseDrawable {
    /** sprite */
    public Sprite h;

    public SpriteDrawable(Sprite sprite) {
        h = sprite;
        f = sprite.d();
        g = sprite.e();
    }

    @Override
    public void a(Batch batch, float x, float y, float width, float height) {
        Color batchColor = new Color().set(batch.getColor());
        batch.a(new Color().set(batchColor).mul(h.color));
        batch.draw(h, x, y, width, height);
        batch.a(batchColor);
    }
}
