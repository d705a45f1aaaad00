package com.cymevan.screens;

/**
 * The generic event used by the selection buttons.
 */
public final class ValueEvent extends com.badlogic.gdx.scenes.scene2d.c {

    /**
     * Listeners cast this value to the type they expect, for example Locale or Boolean.
     */
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
