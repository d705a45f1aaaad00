// Stands in for libGDX's SkinLoader: a skin from its JSON file, its drawables from the atlas the parameter names.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class SkinLoader extends AssetLoader {
    public SkinLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Object load(AssetManager manager, String fileName, AssetLoaderParameters parameter) {
        String directory = fileName.substring(0, fileName.lastIndexOf('/') + 1);
        // A null parameter fails here with a NullPointerException. libGDX's SkinLoader then falls
        // back to the atlas named like the skin file with an .atlas extension.
        Skin skin = new Skin(manager.dependency(((SkinParameter) parameter).atlasPath, TextureAtlas.class));
        skin.load(resolver.a(fileName).k(), name -> resolver.a(directory + name).k());
        return skin;
    }

    /** the atlas whose regions the skin's drawables use */
    public static class SkinParameter extends AssetLoaderParameters {
        public final String atlasPath;

        public SkinParameter(String atlasPath) {
            this.atlasPath = atlasPath;
        }
    }
}
