package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.cymevan.SoundEffect;

/**
 * This event instructs the sound system to play that sound effect. The code
 * which starts the event doesn't need to know anything about actually playing
 * the sound.
 */
public final class SoundEvent extends Event {

    /**
     * MusicManager plays this only while sound is enabled.
     */
    final SoundEffect sound;

    public SoundEvent(SoundEffect sound) {
        this.sound = sound;
    }
}
