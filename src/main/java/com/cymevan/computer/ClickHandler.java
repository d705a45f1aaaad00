/*
 * Passes any touch on the tip label to ActorHelper.runCallbackOrAct for that label.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.cymevan.scene.ActorHelper;

final class ClickHandler extends InputListener {
    final ScriptedPlayer owner;
    final TipLabel callback;

    ClickHandler(ScriptedPlayer owner, TipLabel callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final boolean a(InputEvent event, float x, float y, int pointer, int button)
    {
        ActorHelper.runCallbackOrAct(callback);
        // Returning true claims the touch-down, so this listener handles the event.
        return true;
    }
}
