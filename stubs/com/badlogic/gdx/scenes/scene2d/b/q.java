// Stand-in for libGDX scene2d SpriteDrawable (obfuscated name): draws a sprite in the box.
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.v;

public class q extends BaseDrawable {
    /** sprite */
    public v h;

    public q(v sprite) {
        h = sprite;
        f = sprite.d();
        g = sprite.e();
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float x, float y, float width, float height) {
        Color batchColor = new Color().set(batch.getColor());
        batch.a(new Color().set(batchColor).mul(h.color));
        batch.draw(h, x, y, width, height);
        batch.a(batchColor);
    }
}
