// Stand-in for libGDX scene2d ChangeListener (obfuscated name): hears change events.
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.scenes.scene2d.c;
import com.badlogic.gdx.scenes.scene2d.d;

public abstract class e implements d {
    @Override
    public boolean a(c event) {
        if (!(event instanceof f)) {
            return false;
        }
        a((f) event, event.b);
        return false;
    }

    /** changed; actor is the event's target */
    public abstract void a(f event, b_2 actor);
}
