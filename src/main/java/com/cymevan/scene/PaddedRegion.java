package com.cymevan.scene;

import com.badlogic.gdx.graphics.g2d.v;

public final class PaddedRegion extends com.badlogic.gdx.scenes.scene2d.b.q {
    public PaddedRegion(com.badlogic.gdx.scenes.scene2d.b.q region, int padding) {
        super(new v(region.h));
        for (int i = 0; i < padding; i++) {
            h.a(false);
        }
        // An even padding leaves f and g as the superclass set them; only odd values reassign
        // them.
        if (padding % 2 == 1) {
            f = h.e();
            g = h.d();
        }
    }
}
