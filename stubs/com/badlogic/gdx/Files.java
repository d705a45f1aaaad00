// Stands in for libGDX's Files: file handles by path.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

import java.io.File;

public interface Files {
    enum FileType {
        Internal, External
    }

    /** external(path) */
    FileHandle c(String path);

    /** internal(path): the game's bundled assets, here the project's src/main/assets; a backend that packs them elsewhere serves them its own way */
    default FileHandle internal(String path) {
        // Without a backend that overrides it, an internal path resolves to a file under
        // src/main/assets, relative to the working directory. libGDX's Files declares internal
        // with no default, and each backend resolves internal files its own way.
        return new FileHandle(new File("src/main/assets", path), FileType.Internal);
    }
}
