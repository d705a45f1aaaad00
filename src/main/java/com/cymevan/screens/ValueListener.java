/*
 * A base class for listeners that react only to ValueEvent. It passes the event's value to onValue
 * and reports the event as handled. Any other event returns false and keeps propagating.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

public abstract class ValueListener implements EventListener {

    /**
     * Subclasses receive the raw Object and cast it to the type their selection buttons carry.
     */
    protected abstract void onValue(Object value);

    @Override
    public final boolean handle(Event event) {
        boolean handled = false;

        if (event instanceof ValueEvent) {
            ValueEvent ve = (ValueEvent) event;
            onValue(ve.value);

            handled = true;
        }

        return handled;
    }
}
