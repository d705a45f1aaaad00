// Stand-in for libGDX scene2d TemporalAction: runs update(percent) over a duration.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class TemporalAction extends Action {
    /** duration and interpolation, read again on every step */
    public float g;
    public Interpolation h;
    private float time;
    private boolean began;
    private boolean complete;

    public TemporalAction() {
    }

    public TemporalAction(float duration, Interpolation interpolation) {
        g = duration;
        h = interpolation;
    }

    @Override
    public boolean a(float delta) {
        if (complete) {
            return true;
        }
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= g;
        float percent = complete ? 1 : time / g;
        if (h != null) {
            percent = h.a(percent);
        }
        // No end() hook runs once complete and there is no reverse flag, unlike libGDX, which
        // calls end() when done and can pass 1 - percent to update.
        b(percent);
        return complete;
    }

    /** Called before the first update. */
    protected void begin() {
    }

    /** update */
    protected abstract void b(float percent);

    /** restart */
    @Override
    public void b() {
        time = 0;
        began = false;
        complete = false;
    }
}
