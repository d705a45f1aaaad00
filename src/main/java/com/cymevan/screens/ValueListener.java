package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Reacts only to ValueEvent and reports every other event as not handled.
 */
public abstract class ValueListener implements com.badlogic.gdx.scenes.scene2d.d {

    protected abstract void onValue(Object value);

    @Override
    public final boolean a(Event event) {
        boolean handled = false;

        if (event instanceof ValueEvent) {
            ValueEvent ve = (ValueEvent) event;
            onValue(ve.value);

            handled = true;
        }

        return handled;
    }
}
