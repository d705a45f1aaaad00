// Stand-in for libGDX scene2d RemoveActorAction: takes its actor out of its parent, once.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RemoveActorAction extends Action {
    private boolean removed;

    @Override
    public boolean a(float delta) {
        Actor actor = a_3;
        if (!removed && actor.b != null) {
            removed = true;
            actor.b.c(actor);
        }
        return true;
    }
}
