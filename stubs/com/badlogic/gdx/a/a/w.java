// Stands in for libGDX's TextureLoader (obfuscated a.a.w): a texture named after its file, its size read from the PNG header, with the parameter's filters.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.l;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class w extends AssetLoader {
    private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;
    private static final int IHDR = 0x49484452;

    public w(h resolver) {
        super(resolver);
    }

    @Override
    public Object load(f manager, String fileName, AssetLoaderParameters parameter) {
        FileHandle file = resolver.a(fileName);
        int width;
        int height;
        try (InputStream in = file.read()) {
            DataInputStream data = new DataInputStream(in);
            long signature = data.readLong();
            data.readInt(); // length of the header chunk
            if (signature != PNG_SIGNATURE || data.readInt() != IHDR) {
                throw new l("Not a PNG image: " + file);
            }
            width = data.readInt();
            height = data.readInt();
        } catch (IOException e) {
            throw new l("Error reading file: " + file, e);
        }
        com.badlogic.gdx.graphics.r texture = new com.badlogic.gdx.graphics.r(fileName, width, height);
        if (parameter != null) {
            texture.b(((y) parameter).f, ((y) parameter).g);
        }
        return texture;
    }
}
