/*
 * A label tied to one board cell, tinted from its owner's primary colour and kept moving by a
 * LabelTrackAction; ShipRotation and ShipFadeAction add and remove pieces in items and rewrite its
 * text.
 */
package com.cymevan.computer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;
import com.cymevan.game.Cell;

public final class CellCountLabel extends Label {
    final Cell cell;
    final BoardLayout layout;
    /**
     * Piece actors counted for this cell; the text shown is this array's size followed by "x", or
     * empty when it is empty.
     */
    final Array items = new Array(8);

    public CellCountLabel(final Cell cell, final BoardLayout layout, final Skin skin) {
        super("", skin);
        this.cell = cell;
        this.layout = layout;
        d(1);
        c(100f, j_2);
        c(1);
        // The tint is a new Color copied from the player's primary colour, with each colour
        // channel halved and alpha scaled to 0.6, so the player's Color is left as it was.
        a(new Color(cell.player.primaryColor).mul(.5f, .5f, .5f, .60f));
        a(new LabelTrackAction(this, layout, cell));
    }
}
