// Stands in for libGDX's FileHandle: a file or directory on disk.
package com.badlogic.gdx.files;

import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileHandle {
    /** file */
    public final File a;
    /** type */
    public final com.badlogic.gdx.Files.FileType b_3;

    public FileHandle(File file, com.badlogic.gdx.Files.FileType type) {
        a = file;
        b_3 = type;
    }

    /** child */
    public FileHandle a(String name) {
        return new FileHandle(new File(a, name), b_3);
    }

    /** list(suffix): the children whose names end with the suffix; none for a missing directory */
    public FileHandle[] c(String suffix) {
        File[] files = a.listFiles((dir, name) -> name.endsWith(suffix));
        if (files == null) {
            return new FileHandle[0];
        }
        FileHandle[] handles = new FileHandle[files.length];
        for (int i = 0; i < files.length; i++) {
            handles[i] = new FileHandle(files[i], b_3);
        }
        return handles;
    }

    /** path */
    public String h() {
        return a.getPath().replace('\\', '/');
    }

    /** nameWithoutExtension */
    public String i() {
        String name = a.getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    /** readString, UTF-8 */
    public String k() {
        try {
            // Always decodes as UTF-8, where libGDX's readString() with no charset uses the
            // platform default.
            return new String(Files.readAllBytes(a.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + a + " (" + b_3 + ")", e);
        }
    }

    /** exists */
    public boolean exists() {
        return a.exists();
    }

    /** read: a stream of the file's bytes */
    public InputStream read() {
        try {
            return new FileInputStream(a);
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + a + " (" + b_3 + ")", e);
        }
    }

    /** writer(append = false), UTF-8; the parent directories are made first */
    public Writer m() {
        // Writes whatever the type, where libGDX refuses Internal and Classpath handles, and
        // encodes as UTF-8 rather than the platform default.
        a.getParentFile().mkdirs();
        try {
            return new OutputStreamWriter(new FileOutputStream(a, false), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new GdxRuntimeException("Error writing file: " + a + " (" + b_3 + ")", e);
        }
    }

    @Override
    public String toString() {
        return h();
    }
}
