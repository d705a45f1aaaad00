// Stand-in for libGDX scene2d RepeatAction: runs its action d times, or forever at -1.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RepeatAction extends Action {
    private Action action;
    /** repeatCount, executedCount, finished (stops after the current pass) */
    public int d;
    public int e;
    public boolean f;

    /** setAction */
    public void a(Action action) {
        this.action = action;
        if (a_3 != null) {
            action.a(a_3);
        }
    }

    @Override
    public boolean a(float delta) {
        if (e == d) {
            return true;
        }
        if (action.a(delta)) {
            if (f) {
                return true;
            }
            if (d > 0) {
                e++;
            }
            if (e == d) {
                return true;
            }
            action.b();
        }
        return false;
    }

    @Override
    public void a(Actor actor) {
        if (action != null) {
            action.a(actor);
        }
        super.a(actor);
    }

    @Override
    public void b() {
        e = 0;
        f = false;
        if (action != null) {
            action.b();
        }
    }
}
