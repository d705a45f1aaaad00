// Stand-in for libGDX Texture.TextureFilter (obfuscated name).
package com.badlogic.gdx.graphics;

public enum t {
    Nearest, Linear
}
