// Stand-in for libGDX scene2d ParallelAction: runs its actions together until all finish.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class ParallelAction extends Action {
    /** actions, a raw array of Action */
    public final Array d = new Array(4);
    private boolean complete;

    /** addAction */
    public void a(Action action) {
        d.a(action);
        if (a_3 != null) {
            action.a(a_3);
        }
    }

    @Override
    public boolean a(float delta) {
        if (complete) {
            return true;
        }
        complete = true;
        // libGDX stops the loop once this action has no actor, running no child then; here the
        // first child still runs.
        for (int index = 0; index < d.b; index++) {
            Action action = (Action) d.a(index);
            if (action.a_3 != null && !action.a(delta)) {
                complete = false;
            }
            if (a_3 == null) {
                return true;
            }
        }
        return complete;
    }

    @Override
    public void a(Actor actor) {
        for (int index = 0; index < d.b; index++) {
            ((Action) d.a(index)).a(actor);
        }
        super.a(actor);
    }

    @Override
    public void b() {
        complete = false;
        for (int index = 0; index < d.b; index++) {
            ((Action) d.a(index)).b();
        }
    }
}
