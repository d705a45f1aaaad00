// Stand-in for libGDX scene2d DelayAction (obfuscated name): finishes once d seconds have passed.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Action;

public class e extends Action {
    /** duration */
    public float d;
    private float time;

    @Override
    public boolean a(float delta) {
        time += delta;
        return time >= d;
    }

    /** restart */
    @Override
    public void b() {
        time = 0;
    }
}
