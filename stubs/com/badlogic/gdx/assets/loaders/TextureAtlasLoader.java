// Stands in for libGDX's TextureAtlasLoader: an atlas from its .atlas file, its page textures loaded through the manager.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class TextureAtlasLoader extends AssetLoader {
    public TextureAtlasLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Object load(AssetManager manager, String fileName, AssetLoaderParameters parameter) {
        String directory = fileName.substring(0, fileName.lastIndexOf('/') + 1);
        return new TextureAtlas(resolver.a(fileName).k(),
                page -> manager.dependency(directory + page, Texture.class));
    }
}
