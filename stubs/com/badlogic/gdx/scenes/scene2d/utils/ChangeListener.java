// Stand-in for libGDX scene2d ChangeListener: hears change events.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

public abstract class ChangeListener implements EventListener {
    @Override
    public boolean handle(Event event) {
        if (!(event instanceof ChangeEvent)) {
            return false;
        }
        a((ChangeEvent) event, event.b);
        return false;
    }

    /** changed; actor is the event's target */
    public abstract void a(ChangeEvent event, Actor actor);

    /** the event a changed widget fires */
    public static class ChangeEvent extends Event {
    }
}
