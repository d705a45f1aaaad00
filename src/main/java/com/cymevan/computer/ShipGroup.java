/*
 * Group that holds a single-move MoveButton for a piece's actor, a ShipMarker for that piece and
 * an armed flag, with a RotateDragListener attached. On each a(delta) call it runs the inherited
 * step and then passes the owner's g_2 and h_2 to a, so it follows the owner actor.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.cymevan.Assets;
import com.cymevan.game.Piece;
import com.cymevan.game.Player;

public final class ShipGroup extends Group {
	final Piece piece;
	final PieceActor owner;
	final MoveButton button;
	final ShipMarker helper;
	boolean armed;

    public ShipGroup(PieceActor owner, Player player, Assets assets) {
		button = new MoveButton(false, player, assets);
		b(button);
		this.piece = owner.piece;
		this.owner = owner;
		helper = new ShipMarker(piece);
		a(new RotateDragListener(this));
	}

	@Override
	public final void a(float delta) {
		super.a(delta);
		a(owner.g_2, owner.h_2);
	}

}
