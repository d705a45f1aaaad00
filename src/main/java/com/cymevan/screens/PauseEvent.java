package com.cymevan.screens;

/**
 * Carries no data; only the type matters to listeners.
 */
public final class PauseEvent extends com.badlogic.gdx.scenes.scene2d.c {
}
