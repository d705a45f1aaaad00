// Stand-in for libGDX scene2d EventListener.
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
    /** handle: true marks the event handled */
    boolean handle(Event event);
}
