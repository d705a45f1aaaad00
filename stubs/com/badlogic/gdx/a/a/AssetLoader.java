// Stands in for libGDX's AssetLoader: loads one type of asset from the file its resolver finds.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.a.f;

public abstract class AssetLoader {
    protected final h resolver;

    protected AssetLoader(h resolver) {
        this.resolver = resolver;
    }

    /** Loads the asset; the assets it needs come from the manager. */
    public abstract Object load(f manager, String fileName, AssetLoaderParameters parameter);
}
