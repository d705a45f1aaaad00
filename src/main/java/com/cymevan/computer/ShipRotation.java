package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;

/**
 * One-shot action that adds a piece to a cell's count: it attaches a ShipHomeAction, appends the
 * piece to the label's items and rewrites the text with the new count.
 */
final class ShipRotation extends com.cymevan.scene.OnceAction {
    final CellCountLabel label;

    ShipRotation(final CellCountLabel label) {
        this.label = label;
    }

    @Override
    protected final void perform() {
        if (a_3 instanceof PieceActor) {
            final PieceActor piece = (PieceActor) a_3;
            piece.a(new ShipHomeAction(label.layout));

            // Read before the append: only a piece joining a non-empty list has p_2.a set to 0, so
            // the first piece keeps its own value.
            final boolean wasEmpty = label.items.b == 0;
            label.items.a(piece);
            if (!wasEmpty) {
                piece.p_2.a = 0f;
            }
            final int size = label.items.b;
            // After the append the size is at least 1, so the text here is never empty.
            label.a(size == 0 ? "" : (Integer.toString(size) + "x"));
            label.p_2.a = 0f;
            label.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.c(
                    .6f, .25f, Interpolation.q
            ));
        }
    }
}
