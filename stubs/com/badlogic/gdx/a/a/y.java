// Stands in for libGDX's TextureLoader.TextureParameter (obfuscated a.a.y): the filters a loaded texture gets.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.t;

public class y extends AssetLoaderParameters {
    /** minFilter, magFilter */
    public t f = t.Nearest;
    public t g = t.Nearest;
}
