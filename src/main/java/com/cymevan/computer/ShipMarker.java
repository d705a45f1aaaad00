/*
 * ShipEvent subtype with no members of its own; ShipGroup keeps one per piece as its helper.
 */
package com.cymevan.computer;

import com.cymevan.game.Piece;

public final class ShipMarker extends ShipEvent {
	public ShipMarker(Piece piece) {
		super(piece);
	}
}
