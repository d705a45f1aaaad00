// Stand-in for libGDX scene2d RepeatAction: runs its action d times, or forever at -1.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.a_2;
import com.badlogic.gdx.scenes.scene2d.b_2;

public class RepeatAction extends Action {
    private a_2 action;
    /** repeatCount, executedCount, finished (stops after the current pass) */
    public int d;
    public int e;
    public boolean f;

    /** setAction */
    public void a(a_2 action) {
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
    public void a(b_2 actor) {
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
