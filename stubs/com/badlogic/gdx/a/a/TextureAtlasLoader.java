// Stands in for libGDX's TextureAtlasLoader: an atlas from its .atlas file, its page textures loaded through the manager.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.graphics.g2d.x;

public class TextureAtlasLoader extends AssetLoader {
    public TextureAtlasLoader(h resolver) {
        super(resolver);
    }

    @Override
    public Object load(f manager, String fileName, AssetLoaderParameters parameter) {
        String directory = fileName.substring(0, fileName.lastIndexOf('/') + 1);
        return new x(resolver.a(fileName).k(),
                page -> manager.dependency(directory + page, com.badlogic.gdx.graphics.r.class));
    }
}
