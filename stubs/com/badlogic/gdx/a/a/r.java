// Stands in for libGDX's SkinLoader.SkinParameter (obfuscated a.a.r): the atlas whose regions the skin's drawables use.
package com.badlogic.gdx.a.a;

public class r extends AssetLoaderParameters {
    public final String atlasPath;

    public r(String atlasPath) {
        this.atlasPath = atlasPath;
    }
}
