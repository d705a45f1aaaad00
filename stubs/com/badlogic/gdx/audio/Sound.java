// Stands in for libGDX's Sound: a sound effect; nothing is heard, each play is counted.
package com.badlogic.gdx.audio;

public class Sound {
    /** how often the sound was played */
    public int plays;

    /** play(volume): returns the id of this play */
    public long a(float volume) {
        // Nothing is played; each call only counts.
        return ++plays;
    }
}
