// Stand-in for libGDX scene2d ParallelAction: runs its actions together until all finish.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.a_2;
import com.badlogic.gdx.scenes.scene2d.b_2;

public class ParallelAction extends Action {
    /** actions, a raw array of a_2 */
    public final com.badlogic.gdx.utils.a_2 d = new com.badlogic.gdx.utils.a_2(4);
    private boolean complete;

    /** addAction */
    public void a(a_2 action) {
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
        for (int index = 0; index < d.b; index++) {
            a_2 action = (a_2) d.a(index);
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
    public void a(b_2 actor) {
        for (int index = 0; index < d.b; index++) {
            ((a_2) d.a(index)).a(actor);
        }
        super.a(actor);
    }

    @Override
    public void b() {
        complete = false;
        for (int index = 0; index < d.b; index++) {
            ((a_2) d.a(index)).b();
        }
    }
}
