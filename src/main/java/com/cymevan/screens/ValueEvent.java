package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * The generic event used by the selection buttons.
 */
public final class ValueEvent extends Event {

    /**
     * Listeners cast this value to the type they expect, for example Locale or Boolean.
     */
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
