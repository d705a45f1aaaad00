/*
 * Base for scene events that carry a Piece, read by BoardEventListener.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.cymevan.game.Piece;

public abstract class ShipEvent extends Event {
    final Piece piece;

    public ShipEvent(Piece piece) {
        this.piece = piece;
    }
}
