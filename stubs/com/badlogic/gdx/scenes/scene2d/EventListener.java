// Stand-in for libGDX scene2d EventListener (real name): handle(Event) answers the obfuscated a(c).
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener extends d {
    boolean handle(Event event);

    @Override
    default boolean a(Event event) {
        return event instanceof Event && handle((Event) event);
    }
}
