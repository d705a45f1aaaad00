// Stand-in for libGDX scene2d TextureRegionDrawable: draws a region in the box.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureRegionDrawable extends BaseDrawable {
    public final TextureRegion region;

    public TextureRegionDrawable(TextureRegion region) {
        this.region = region;
        f = region.q;
        g = region.r;
    }

    @Override
    public void a(Batch batch, float x, float y, float width, float height) {
        batch.draw(region, x, y, width, height);
    }
}
