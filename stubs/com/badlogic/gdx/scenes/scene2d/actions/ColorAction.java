// Stand-in for libGDX scene2d ColorAction with no duration: sets its actor's colour.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;

public class ColorAction extends Action {
    private final Color end = new Color();

    public ColorAction(Color end) {
        this.end.set(end);
    }

    @Override
    public boolean a(float delta) {
        a_3.p_2.set(end);
        return true;
    }
}
