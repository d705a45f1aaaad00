/*
 * RotateDragListener fires this on touch down, and BoardEventListener then adds RescueTargets for
 * the piece.
 */
package com.cymevan.computer;

import com.cymevan.game.Piece;

public final class ShipSelectedEvent extends ShipEvent {
    public ShipSelectedEvent(Piece piece) {
        super(piece);
    }
}
