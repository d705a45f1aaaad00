// Stand-in for libGDX scene2d Event: travels from its target up to the root.
package com.badlogic.gdx.scenes.scene2d;

public class Event implements com.badlogic.gdx.utils.Pool.Poolable {
    /** stage */
    public Stage a;
    /** target */
    public Actor b;
    /** listenerActor */
    public Actor c;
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

    @Override
    public void reset() {
        a = null;
        b = null;
        c = null;
        e = true;
        f = false;
        g = false;
        h = false;
    }
}
