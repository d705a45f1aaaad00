// Stand-in for libGDX scene2d VisibleAction: shows or hides its actor.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class VisibleAction extends Action {
    private final boolean visible;

    public VisibleAction(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean a(float delta) {
        a_3.e_3 = visible;
        return true;
    }
}
