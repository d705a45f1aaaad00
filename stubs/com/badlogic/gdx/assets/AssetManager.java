// Stands in for libGDX's AssetManager: queues assets by file name and type, loads one per update with the loader set for the type, and hands them out by name.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.AssetLoader;
import com.badlogic.gdx.assets.loaders.AssetLoaderParameters;
import com.badlogic.gdx.assets.loaders.AudioLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.I18NBundle;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AssetManager implements Disposable {
    /** where internal files are looked up while no backend has set Gdx.files */
    private static final Files LOCAL_FILES = path -> new FileHandle(new File(path), Files.FileType.External);

    /** the resolver of the default loaders: the internal (bundled) files */
    public final FileHandleResolver l = fileName -> (Gdx.files != null ? Gdx.files : LOCAL_FILES).internal(fileName);

    private final Map<Class, AssetLoader> loaders = new HashMap<>();
    private final Map<String, Object> assets = new LinkedHashMap<>();
    /** queued assets in order: file name, type and parameters */
    private final List<Object[]> queue = new ArrayList<>();

    public AssetManager() {
        a(TextureAtlas.class, new TextureAtlasLoader(l));
        a(Skin.class, new SkinLoader(l));
        a(Texture.class, new TextureLoader(l));
        a(Sound.class, new AudioLoader(l, false));
        a(Music.class, new AudioLoader(l, true));
        a(I18NBundle.class, new I18NBundleLoader(l));
    }

    /** setLoader */
    public void a(Class type, AssetLoader loader) {
        loaders.put(type, loader);
    }

    /** load */
    public void b(String fileName, Class type) {
        a(fileName, type, null);
    }

    /** load with parameters; an asset already loaded or queued is not queued again */
    public void a(String fileName, Class type, AssetLoaderParameters parameter) {
        // An asset that is already loaded or queued is skipped, whatever type is asked for.
        // libGDX's manager instead adds a reference, and throws when the same name is queued with
        // a different type.
        if (!assets.containsKey(fileName) && queued(fileName) < 0) {
            queue.add(new Object[] {fileName, type, parameter});
        }
    }

    /** get */
    public <T> T a(String fileName, Class<T> type) {
        Object asset = assets.get(fileName);
        if (!type.isInstance(asset)) {
            throw new GdxRuntimeException("Asset not loaded: " + fileName);
        }
        return type.cast(asset);
    }

    /** get */
    public Object a(String fileName) {
        return a(fileName, Object.class);
    }

    /** update: loads the next queued asset; true once the queue is empty */
    public boolean a() {
        // Each call loads one whole queued asset at once on the calling thread. libGDX's update
        // loads asynchronously and may need several calls for one asset.
        if (!queue.isEmpty()) {
            load(queue.remove(0));
        }
        return queue.isEmpty();
    }

    /** Loads an asset another one depends on, unless it is loaded already, and returns it. */
    public <T> T dependency(String fileName, Class<T> type) {
        if (!c(fileName)) {
            b(fileName, type);
            d(fileName);
        }
        return a(fileName, type);
    }

    /** isLoaded */
    public boolean c(String fileName) {
        return assets.containsKey(fileName);
    }

    /** unload: also drops it from the queue */
    public void b(String fileName) {
        int index = queued(fileName);
        if (index >= 0) {
            queue.remove(index);
        }
        // The asset is disposed at once, with no reference count. Textures or atlases it pulled in
        // through dependency() stay loaded. libGDX disposes only when the count reaches zero, and
        // unloads the dependencies with it.
        Object asset = assets.remove(fileName);
        if (asset instanceof Disposable) {
            ((Disposable) asset).dispose();
        }
    }

    /** finishLoadingAsset: loads the queued asset now */
    public void d(String fileName) {
        int index = queued(fileName);
        if (index >= 0) {
            load(queue.remove(index));
        } else if (!assets.containsKey(fileName)) {
            throw new GdxRuntimeException("Asset not queued: " + fileName);
        }
    }

    @Override
    public void dispose() {
        queue.clear();
        for (String fileName : new ArrayList<>(assets.keySet())) {
            b(fileName);
        }
    }

    private int queued(String fileName) {
        for (int index = 0; index < queue.size(); index++) {
            if (queue.get(index)[0].equals(fileName)) {
                return index;
            }
        }
        return -1;
    }

    private void load(Object[] task) {
        String fileName = (String) task[0];
        AssetLoader loader = loaders.get(task[1]);
        if (loader == null) {
            throw new GdxRuntimeException("No loader for type: " + ((Class) task[1]).getSimpleName());
        }
        assets.put(fileName, loader.load(this, fileName, (AssetLoaderParameters) task[2]));
    }
}
