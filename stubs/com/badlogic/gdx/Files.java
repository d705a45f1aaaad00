// Stands in for libGDX's Files: file handles by path.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    enum FileType {
        Internal, External, Absolute, Local
    }

    /** external(path) */
    FileHandle c(String path);
}
