// Stands in for libGDX's SoundLoader and MusicLoader: an effect or a piece of music from its file, which must exist.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.l;

public class AudioLoader extends AssetLoader {
    private final boolean music;

    public AudioLoader(h resolver, boolean music) {
        super(resolver);
        this.music = music;
    }

    @Override
    public Object load(f manager, String fileName, AssetLoaderParameters parameter) {
        FileHandle file = resolver.a(fileName);
        if (!file.exists()) {
            throw new l("File not found: " + file);
        }
        return music ? new com.badlogic.gdx.b.a() : new com.badlogic.gdx.b.c();
    }
}
