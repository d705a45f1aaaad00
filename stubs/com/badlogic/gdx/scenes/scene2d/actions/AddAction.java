// Stand-in for libGDX scene2d AddAction: adds an action to the target actor, or to its own actor.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.a_2;
import com.badlogic.gdx.scenes.scene2d.b_2;

public class AddAction extends Action {
    private final a_2 action;
    private final b_2 target;

    public AddAction(a_2 action, b_2 target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public boolean a(float delta) {
        (target != null ? target : a_3).a(action);
        return true;
    }
}
