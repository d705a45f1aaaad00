// Stand-in for libGDX scene2d EventListener (obfuscated name).
package com.badlogic.gdx.scenes.scene2d;

public interface d {
    /** handle: true marks the event handled */
    boolean a(Event event);
}
