package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.cymevan.scene.OnceAction;

final class ResetActorAction extends OnceAction {
    final OrbitLayout screen;

    ResetActorAction(OrbitLayout screen)
    {
        this.screen = screen;
    }

    @Override
    protected final void perform()
    {
        // Only PieceActor targets change. The orbit action is detached before the screen destroys
        // it, then the depth goes to zero and the piece refreshes.
        Actor actor = a_3;
        if(actor instanceof PieceActor) {
            PieceActor piece = (PieceActor)actor;
            OrbitAction action = piece.findOrbitAction();
            piece.removeAction(action);
            if (action != null) OrbitLayout.remove(screen, action);
            piece.depth = 0.0f;
            piece.g();
        }
    }
}
