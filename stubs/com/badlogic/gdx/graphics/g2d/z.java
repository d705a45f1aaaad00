// Stands in for libGDX's TextureAtlas.AtlasRegion (obfuscated g2d.z): a region of an atlas page with its name and frame index.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class z extends TextureRegion {
    public int index = -1;
    /** a nine-patch's split edges and its padding when that differs from them: left, right, top, bottom; else null */
    public int[] splits, pads;
    /** name */
    public String b;

    public z(Texture texture, int x, int y, int width, int height) {
        super(texture, x, y, width, height);
    }

    public z(z region) {
        super(region);
        index = region.index;
        splits = region.splits;
        pads = region.pads;
        b = region.b;
    }

    @Override
    public String name() {
        return b;
    }
}
