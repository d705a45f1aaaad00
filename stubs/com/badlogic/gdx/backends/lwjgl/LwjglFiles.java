// Stands in for libGDX's LwjglFiles: external files under one folder; internal ones come from the assets folder (Files.internal).
package com.badlogic.gdx.backends.lwjgl;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

public class LwjglFiles implements Files {
    private final File externalRoot;

    LwjglFiles(File externalRoot) {
        this.externalRoot = externalRoot;
    }

    @Override
    public FileHandle c(String path) {
        // Only external handles are made here, unlike libGDX's several file types.
        return new FileHandle(new File(externalRoot, path), FileType.External);
    }
}
