// Stand-in for libGDX TextureRegion: a named rectangle of a texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    public Texture texture;
    public int regionX;
    public int regionY;
    /** regionWidth, regionHeight */
    public int q;
    public int r;

    public TextureRegion(Texture texture) {
        this(texture, 0, 0, texture.width, texture.height);
    }

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        regionX = x;
        regionY = y;
        q = width;
        r = height;
    }

    public TextureRegion(TextureRegion region) {
        this(region.texture, region.regionX, region.regionY, region.q, region.r);
    }

    /** The name a frame record shows: the texture's; atlas regions give their own. */
    public String name() {
        // libGDX's TextureRegion has no such method; here it gives the texture's name, or "?"
        // without a texture.
        return texture == null ? "?" : texture.name;
    }
}
