// Stands in for libGDX's FileHandle under its real name.
package com.badlogic.gdx.files;

import com.badlogic.gdx.Files;

import java.io.File;

public class FileHandle extends com.badlogic.gdx.c.a {
    public FileHandle(File file, Files.FileType type) {
        super(file, type);
    }
}
