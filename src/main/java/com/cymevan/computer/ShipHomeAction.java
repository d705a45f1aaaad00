package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.cymevan.game.Piece;
import com.cymevan.scene.ActorTweens;

/**
 * Action that, on each call, asks the layout for the ship position of the actor's piece and adds a
 * move target toward it, so the piece keeps heading home. It never completes on a PieceActor; on
 * any other actor it completes on its first call.
 */
public final class ShipHomeAction extends Action {
    private final BoardLayout layout;

    public ShipHomeAction(final BoardLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean a(final float delta) {
        final boolean complete;
        if (a_3 instanceof PieceActor) {
            final PieceActor piece = (PieceActor) a_3;
            final Piece model = piece.piece;
            final Vector2 p = layout.shipPosition(model);
            ActorTweens.addMoveTarget(piece, p.d, p.e, Interpolation.F);
            complete = false;
        } else {
            complete = true;
        }
        return complete;
    }
}
