// Stand-in for libGDX scene2d TextureRegionDrawable (obfuscated name): draws a region in the box.
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.graphics.g2d.ae;

public class r extends BaseDrawable {
    public final ae region;

    public r(ae region) {
        this.region = region;
        f = region.q;
        g = region.r;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float x, float y, float width, float height) {
        batch.draw(region, x, y, width, height);
    }
}
