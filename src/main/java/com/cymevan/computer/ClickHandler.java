package com.cymevan.computer;

import com.cymevan.scene.ActorHelper;

final class ClickHandler extends com.badlogic.gdx.scenes.scene2d.h {
    final ScriptedPlayer owner;
    final TipLabel callback;

    ClickHandler(ScriptedPlayer owner, TipLabel callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Always reports the event as handled, after handing the tip label to
     * ActorHelper.runCallbackOrAct.
     */
    @Override
    public final boolean a(com.badlogic.gdx.scenes.scene2d.f event, float x, float y, int pointer, int button)
    {
        ActorHelper.runCallbackOrAct(callback);
        return true;
    }
}
