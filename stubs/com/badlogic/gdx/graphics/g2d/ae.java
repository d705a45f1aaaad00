// Stand-in for libGDX TextureRegion (obfuscated name): a named rectangle of a texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.r;

public class ae {
    public r texture;
    public int regionX;
    public int regionY;
    /** regionWidth, regionHeight */
    public int q;
    public int r;

    public ae(r texture) {
        this(texture, 0, 0, texture.width, texture.height);
    }

    public ae(r texture, int x, int y, int width, int height) {
        this.texture = texture;
        regionX = x;
        regionY = y;
        q = width;
        r = height;
    }

    public ae(ae region) {
        this(region.texture, region.regionX, region.regionY, region.q, region.r);
    }

    /** The name a frame record shows: the texture's; atlas regions give their own. */
    public String name() {
        return texture == null ? "?" : texture.name;
    }
}
