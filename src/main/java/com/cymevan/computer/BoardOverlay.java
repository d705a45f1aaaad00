package com.cymevan.computer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.ObjectMap;
import com.cymevan.Assets;
import com.cymevan.game.Board;
import com.cymevan.game.Cell;
import com.cymevan.game.GameHistory;
import com.cymevan.game.Piece;
import com.cymevan.game.Spinner;

/**
 * Labels every cell, route and piece with its id, reading the board once at construction; only the
 * piece labels move afterwards.
 */
public final class BoardOverlay extends Group
{
    public BoardOverlay(GameHistory game, BoardLayout screen, ObjectMap pieceMap, Assets context)
    {
        this.d_3 = Touchable.b;

        Board board = game.currentState().board;
        Skin skin = context.getSkin();

        // add a white label for each cell
        for(Cell cell : board.cells) {
            // Byte.toString prints signed values, so an id above 127 would show as negative.
            b(createLabel(Byte.toString(cell.id),
                    screen.cellPositionOf(cell), Color.WHITE, skin));
        }

        // add a label for each route, positioned at its center
        for(Spinner item : board.routes) {
            // Color(int) reads RGBA8888. mul(1.5f) scales every channel and clamps, so blue 0xC4
            // (0.77) becomes 1.0 and alpha stays 1.
            b(createLabel(Byte.toString(item.id),
                    screen.groupCenter(item), new Color(0x0839C4FF)
                            .mul(1.5f), skin));
        }

        // finally add a label for each piece that follows the piece's actor
        for(Piece piece : board.pieces) {
            // FloatingLabelAction replaces this initial position every frame, following the
            // piece's actor.
            Label label = createLabel(Byte.toString(piece.id), Vector2.c,
                    (piece.player != null) ? new Color(
                            piece.player.secondaryColor)
                            : new Color(0xAB77FEFF), skin);
            label.a(new FloatingLabelAction((Actor)pieceMap.a(piece)));
            b(label);
        }
    }

    /**
     * Returns a label with the given text and color, centered at the
     * given position.
     */
    private static final Label createLabel(String text, Vector2 position, Color color, Skin skin)
    {
        Label label = new Label(text, skin);
        label.h(0.5f);
        label.c(label.n(), label.o());
        label.a(position.d, position.e, 1);
        label.a(color);

        return label;
    }
}
