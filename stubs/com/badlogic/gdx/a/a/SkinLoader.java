// Stands in for libGDX's SkinLoader: a skin from its JSON file, its drawables from the atlas the parameter names.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class SkinLoader extends AssetLoader {
    public SkinLoader(h resolver) {
        super(resolver);
    }

    @Override
    public Object load(f manager, String fileName, AssetLoaderParameters parameter) {
        String directory = fileName.substring(0, fileName.lastIndexOf('/') + 1);
        Skin skin = new Skin(manager.dependency(((r) parameter).atlasPath, x.class));
        skin.load(resolver.a(fileName).k(), name -> resolver.a(directory + name).k());
        return skin;
    }
}
