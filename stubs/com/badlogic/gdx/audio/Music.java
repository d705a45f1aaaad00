// Stands in for libGDX's Music: a streamed piece of music; nothing is heard, its playing state is kept.
package com.badlogic.gdx.audio;

/**
 * Nothing is heard here, only the playing flag is kept, and the looping and volume calls change
 * nothing. libGDX's Music plays audio and stores both settings.
 */
public class Music {
    public boolean playing;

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
    }

    /** setVolume with a constant argument the shrinker folded in, taken as full volume */
    public void e() {
    }
}
