/*
 * One-shot action that takes a piece out of a cell's count: it detaches the piece's first
 * ShipHomeAction, removes the piece from the label's items, sets p_2.a values to 0.5 and rewrites
 * the label text. It does nothing when the target is not a PieceActor.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

final class ShipFadeAction extends com.cymevan.scene.OnceAction {
    final CellCountLabel label;

    ShipFadeAction(final CellCountLabel label) {
        this.label = label;
    }

    @Override
    protected final void perform() {
        if (a_3 instanceof PieceActor) {
            final PieceActor piece = (PieceActor) a_3;
            // Only the first ShipHomeAction found in the piece's actions is taken.
            ShipHomeAction home = null;
            for (final Action action : (Iterable<Action>) piece.c_3) {
                if (action instanceof ShipHomeAction) {
                    home = (ShipHomeAction) action;
                    break;
                }
            }
            piece.b(home);
            label.items.b(piece, true);
            if (piece.p_2.a > 0.01f) {
                if (label.items.b > 0) {
                    final PieceActor p = (PieceActor) label.items.a(0);
                    p.p_2.a = 0.5f;
                }
            }
            piece.p_2.a = 0.5f;
            final int size = label.items.b;
            // With three pieces left the text becomes "3x"; with none it becomes empty.
            label.a(size == 0 ? "" : (Integer.toString(size) + "x"));
            label.p_2.a = 0f;
            label.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.c(
                    .6f, .25f, Interpolation.q
            ));
        }
    }
}
