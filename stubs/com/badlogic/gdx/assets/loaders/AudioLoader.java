// Stands in for libGDX's SoundLoader and MusicLoader: an effect or a piece of music from its file, which must exist.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class AudioLoader extends AssetLoader {
    private final boolean music;

    public AudioLoader(FileHandleResolver resolver, boolean music) {
        super(resolver);
        this.music = music;
    }

    @Override
    public Object load(AssetManager manager, String fileName, AssetLoaderParameters parameter) {
        FileHandle file = resolver.a(fileName);
        if (!file.exists()) {
            throw new GdxRuntimeException("File not found: " + file);
        }
        // This only checks that the file exists and returns an object that plays nothing. libGDX
        // decodes the file through its audio backend.
        return music ? new Music() : new Sound();
    }
}
