// Stand-in for libGDX scene2d Event (obfuscated name): travels through capture and bubble.
package com.badlogic.gdx.scenes.scene2d;

public class c implements com.badlogic.gdx.utils.Pool.Poolable {
    /** stage */
    public j a;
    /** target */
    public b_2 b;
    /** listenerActor */
    public b_2 c;
    /** capture */
    public boolean d;
    /** bubbles */
    public boolean e = true;
    /** handled */
    public boolean f;
    /** stopped */
    public boolean g;
    /** cancelled */
    public boolean h;

    public void handle() {
        f = true;
    }

    public void stop() {
        g = true;
    }

    /** Cancels and stops the event, and marks it handled. */
    public void cancel() {
        h = true;
        g = true;
        f = true;
    }

    @Override
    public void reset() {
        a = null;
        b = null;
        c = null;
        d = false;
        e = true;
        f = false;
        g = false;
        h = false;
    }
}
