// Stands in for libGDX's TextureLoader: a texture named after its file, its size read from the PNG header, with the parameter's filters.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TextureLoader extends AssetLoader {
    private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;
    private static final int IHDR = 0x49484452;

    public TextureLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Object load(AssetManager manager, String fileName, AssetLoaderParameters parameter) {
        FileHandle file = resolver.a(fileName);
        int width;
        int height;
        try (InputStream in = file.read()) {
            DataInputStream data = new DataInputStream(in);
            long signature = data.readLong();
            data.readInt(); // length of the header chunk
            // Only PNG files are accepted, and only their header width and height are read.
            // libGDX's TextureLoader decodes the whole image and also accepts JPEG and BMP.
            if (signature != PNG_SIGNATURE || data.readInt() != IHDR) {
                throw new GdxRuntimeException("Not a PNG image: " + file);
            }
            width = data.readInt();
            height = data.readInt();
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + file, e);
        }
        Texture texture = new Texture(fileName, width, height);
        if (parameter != null) {
            texture.b(((TextureParameter) parameter).f, ((TextureParameter) parameter).g);
        }
        return texture;
    }

    /** the filters a loaded texture gets */
    public static class TextureParameter extends AssetLoaderParameters {
        /** minFilter, magFilter */
        public Texture.TextureFilter f = Texture.TextureFilter.Nearest;
        public Texture.TextureFilter g = Texture.TextureFilter.Nearest;
    }
}
