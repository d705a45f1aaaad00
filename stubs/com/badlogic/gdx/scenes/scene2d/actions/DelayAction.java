// Stand-in for libGDX scene2d DelayAction: finishes once d seconds have passed.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class DelayAction extends Action {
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
