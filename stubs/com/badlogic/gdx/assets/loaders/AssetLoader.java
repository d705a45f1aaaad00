// Stands in for libGDX's AssetLoader: loads one type of asset from the file its resolver finds.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetManager;

/**
 * Each load is one synchronous step with no getDependencies phase, unlike libGDX's synchronous and
 * asynchronous loaders.
 */
public abstract class AssetLoader {
    protected final FileHandleResolver resolver;

    protected AssetLoader(FileHandleResolver resolver) {
        this.resolver = resolver;
    }

    /** Loads the asset; the assets it needs come from the manager. */
    public abstract Object load(AssetManager manager, String fileName, AssetLoaderParameters parameter);
}
