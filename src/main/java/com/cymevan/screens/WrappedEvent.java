package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * An event which wraps another event.
 */
public final class WrappedEvent extends Event {

    /**
     * The wrapped event is stored as given; null is not rejected.
     */
    final Event event;

    public WrappedEvent(Event event) {
        this.event = event;
    }
}
