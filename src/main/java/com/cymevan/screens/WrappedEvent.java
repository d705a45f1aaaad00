package com.cymevan.screens;

/**
 * An event which wraps another event.
 */
public final class WrappedEvent extends com.badlogic.gdx.scenes.scene2d.c {

    /**
     * The wrapped event is stored as given; null is not rejected.
     */
    final com.badlogic.gdx.scenes.scene2d.c event;

    public WrappedEvent(com.badlogic.gdx.scenes.scene2d.c event) {
        this.event = event;
    }
}
