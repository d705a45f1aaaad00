package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.cymevan.SoundEffect;

/**
 * This helper action fires a sound event for the assigned sound effect the
 * first time it is acted.
 */
public final class DelayedSoundAction extends Action {

    private final SoundEffect sound;
    private boolean played;

    public DelayedSoundAction(SoundEffect sound) {
        this.sound = sound;
    }

    /**
     * The event fires only once. played is set before it is read, so the return value is always
     * true.
     */
    @Override
    public final boolean a(float delta) {
        if (!played) {
            played = true;
            a_3.a(new SoundEvent(sound));
        }

        return played;
    }
}
