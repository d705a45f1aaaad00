// Stand-in for libGDX scene2d Event (obfuscated name): travels from its target up to the root.
package com.badlogic.gdx.scenes.scene2d;

public class c implements com.badlogic.gdx.utils.Pool.Poolable {
    /** stage */
    public j a;
    /** target */
    public b_2 b;
    /** listenerActor */
    public b_2 c;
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
