// Stands in for libGDX's Sound (obfuscated b.c): a sound effect; nothing is heard, each play is counted with its volume.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

public class c {
    public final FileHandle file;
    /** how often the sound was played, and at which volume the last time */
    public int plays;
    public float volume;

    public c(FileHandle file) {
        this.file = file;
    }

    /** play(volume): returns the id of this play */
    public long a(float volume) {
        this.volume = volume;
        return ++plays;
    }
}
