/*
 * Base action that calls perform on the first step only and reports done on every step; performed
 * is never reset here.
 */
package com.cymevan.scene;

import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class OnceAction extends Action {
    private boolean performed;

    @Override
    public final boolean a(float delta) {
        if (!performed) {
            performed = true;
            perform();
        }

        return true;
    }

    protected abstract void perform();
}
