package com.cymevan.screens;

/**
 * Carries no data; the event type alone is the signal to listeners.
 */
public final class ReloadEvent extends com.badlogic.gdx.scenes.scene2d.c {
}
