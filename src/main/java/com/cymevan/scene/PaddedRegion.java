/*
 * Wraps a new Sprite made from the source drawable's h and calls h.a(false) on it padding times.
 * Only for odd padding does it copy h.e() into f and h.d() into g; negative odd values skip that
 * copy, since -1 % 2 is -1.
 */
package com.cymevan.scene;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public final class PaddedRegion extends SpriteDrawable {
    public PaddedRegion(SpriteDrawable region, int padding) {
        super(new Sprite(region.h));
        for (int i = 0; i < padding; i++) {
            h.a(false);
        }
        if (padding % 2 == 1) {
            f = h.e();
            g = h.d();
        }
    }
}
