/*
 * Action that runs its queued actions one after another. Each a(delta) call steps actions.c() and
 * calls actions.b(0) after every step that reports done, repeating within the same call. It stops
 * at the first action still running. It always returns false, so it stays attached even when
 * empty.
 */
package com.cymevan.scene;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public final class ActionSequence extends Action {
    public final Array actions = new Array(4);

    public final ActionSequence add(Action action) {
        actions.a(action);
        // Actions added after attachment get the actor here; ones added earlier get it in a(Actor).
        if (a_3 != null) {
            action.a(a_3);
        }
        return this;
    }

    @Override
    public final void a(Actor newActor) {
        super.a(newActor);
        for (Action action : (Iterable<Action>) actions) {
            action.a(newActor);
        }
    }

    @Override
    public final boolean a(float delta) {
        while (actions.b > 0) {
            if (!((Action) actions.c()).a(delta)) {
                break;
            }
            actions.b(0);
        }
        return false;
    }
}
