// Stands in for libGDX's Music (obfuscated b.a): a streamed piece of music; nothing is heard, its playing state is kept.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

public class a {
    public final FileHandle file;
    public boolean playing;
    public boolean looping;
    public float volume = 1f;

    public a(FileHandle file) {
        this.file = file;
    }

    /** play */
    public void a() {
        playing = true;
    }

    /** pause */
    public void b() {
        playing = false;
    }

    /** isPlaying */
    public boolean c() {
        return playing;
    }

    /** setLooping(true), its constant argument folded in by the shrinker */
    public void d() {
        looping = true;
    }

    /** setVolume with a constant argument the shrinker folded in, taken as full volume */
    public void e() {
        volume = 1f;
    }
}
