// Stands in for libGDX's Android files: internal files from the APK's assets, external files in the app's storage.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

final class AndroidFiles implements Files {
    private final AssetManager assets;
    private final File external;

    AndroidFiles(Context context) {
        assets = context.getAssets();
        external = context.getExternalFilesDir(null);
    }

    @Override
    public FileHandle c(String path) {
        return new FileHandle(new File(external, path), FileType.External);
    }

    @Override
    public FileHandle internal(String path) {
        return new AssetFile(path);
    }

    /** A file in the APK's assets, read through the asset manager. */
    private final class AssetFile extends FileHandle {
        AssetFile(String path) {
            super(new File(path), FileType.Internal);
        }

        @Override
        public InputStream read() {
            try {
                return assets.open(h());
            } catch (IOException e) {
                throw new GdxRuntimeException("Error reading file: " + a + " (" + b_3 + ")", e);
            }
        }

        @Override
        public boolean exists() {
            // A folder in the assets cannot be opened, so it reports false. libGDX's Android
            // handle also counts a folder that has entries as existing.
            try (InputStream in = assets.open(h())) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        public String k() {
            try (InputStream in = read()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new GdxRuntimeException("Error reading file: " + a + " (" + b_3 + ")", e);
            }
        }
    }
}
