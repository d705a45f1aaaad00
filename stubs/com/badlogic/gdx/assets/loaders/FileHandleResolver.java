// Stands in for libGDX's FileHandleResolver: turns an asset's file name into its file.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.files.FileHandle;

public interface FileHandleResolver {
    /** resolve */
    FileHandle a(String fileName);
}
