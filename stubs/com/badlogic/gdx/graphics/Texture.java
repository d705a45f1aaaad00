// Stand-in for libGDX Texture: a named image of a size; no pixels are kept.
package com.badlogic.gdx.graphics;

public class Texture {
    public final String name;
    public final int width;
    public final int height;

    /**
     * No image is read here, where libGDX's Texture loads its pixels.
     */
    public Texture(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /** setFilter */
    public void b(Texture.TextureFilter minFilter, Texture.TextureFilter magFilter) {
    }

    public enum TextureFilter {
        Nearest, Linear
    }
}
