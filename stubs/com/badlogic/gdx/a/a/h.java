// Stands in for libGDX's FileHandleResolver (obfuscated a.a.h): turns an asset's file name into its file.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.files.FileHandle;

public interface h {
    /** resolve */
    FileHandle a(String fileName);
}
