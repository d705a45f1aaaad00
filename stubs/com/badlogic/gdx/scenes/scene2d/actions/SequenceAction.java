// Stand-in for libGDX scene2d SequenceAction: runs its actions one after another.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class SequenceAction extends ParallelAction {
    private int index;

    @Override
    public boolean a(float delta) {
        if (index >= d.b) {
            return true;
        }
        if (((Action) d.a(index)).a(delta)) {
            if (a_3 == null) {
                return true;
            }
            index++;
            return index >= d.b;
        }
        return false;
    }

    @Override
    public void b() {
        super.b();
        index = 0;
    }
}
