// Stand-in for libGDX scene2d AddAction: adds an action to the target actor, or to its own actor.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AddAction extends Action {
    private final Action action;
    private final Actor target;

    public AddAction(Action action, Actor target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public boolean a(float delta) {
        (target != null ? target : a_3).a(action);
        return true;
    }
}
