/*
 * Plays sound effects and background music for the game. As an event listener, it plays each
 * SoundEvent's effect at its volume while sound is enabled and starts or drops the looping
 * background track on SetSidebarEvent. As an action, it is called every frame to pause or resume
 * that track whenever the sound setting changes.
 */
package com.cymevan.screens;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.cymevan.Assets;
import com.cymevan.GameSettings;
import com.cymevan.SoundEffect;
import com.cymevan.game.Validate;

/**
 * This class is responsible for playing music and sound effects.
 */
public final class MusicManager extends Action implements EventListener {

    private final Assets game;
   public final GameSettings settings;
   public Music music; // NOPMD - ignore shadow field

    public MusicManager(Assets assets, GameSettings settings) {
        game = assets;
        this.settings = settings;
    }

    @Override
    public final boolean a(float delta) {
        if (null != music) {
            // keep the music in line with the sound setting
            if (music.c() && !settings.soundEnabled) {
                music.b();
            } else if (!music.c() && settings.soundEnabled) {
                music.a();
            }
        }

        return false;
    }

    @Override
    public final boolean handle(Event event) {
        boolean handled = false;

        if (event instanceof SoundEvent) {
            if (settings.soundEnabled) {
                SoundEffect sound = ((SoundEvent) event).sound;
                Sound effect = (Sound) Validate.requireNonNull(
                        game.manager.a(sound.soundFile, Sound.class));
                effect.a(sound.volume);
            }
            // A SoundEvent counts as handled even while sound is off, so it does not travel
            // further.
            handled = true;
        } else if (event instanceof SetSidebarEvent) {
            SetSidebarEvent sse = (SetSidebarEvent) event;
            // Only SoundEvents report handled; SetSidebarEvents return false and keep propagating
            // to other listeners.
            if (sse.visible) {
                Music music = game.manager.a("Background.mp3",
                        Music.class);
                music.d();
                music.e();
                this.music = music;
            } else if (null != music) {
                music.b();
                // Here music is the field, since the local variable exists only in the branch
                // above. The next sync step therefore has no track to resume until a visible
                // sidebar event arrives.
                music = null;
            }
        }

        return handled;
    }
}
