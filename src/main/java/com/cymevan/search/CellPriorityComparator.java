package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.Cell;
import com.cymevan.game.GameState;
import com.cymevan.game.Piece;
import com.cymevan.game.PieceType;
import com.cymevan.game.Player;

import java.util.Comparator;

final class CellPriorityComparator implements Comparator {

	/**
	 * Must be set before each sort, as priorities read each piece's cell from this state.
	 */
	public GameState state;

	private CellPriorityComparator() {
	}

	CellPriorityComparator(byte ignored) {
		this();
	}

	/**
	 * Those who are farther AWAY from home are more important, because
	 * if they get ahead, they can take the places up front first.
	 */
	private int cellPriority(Piece t) {
		int innerCorrection = 0;
		Cell c = state.spaceOf(t);
		// Pieces on holding cells get priority 0.
		if (c.isHolding()) {
			// holding position is not ahead of anything, otherwise it is
		}
		else {
			if (c.isBlackHole()) {
				if (t.type == PieceType.MOTHER_SHIP) {
					// A mother ship in the black hole outranks every other piece; other pieces in
					// the black hole come next.
					innerCorrection = 1000;
				}
				else {
					// up front compared to all the others
					innerCorrection = 500;
				}
			}
			else {
				// actual positional piece
				// subtract the way through the black hole back to the start
				Player owner = t.player;
				Board board = state.board;
				int correction = board.blackHoleDistance(c) + board.spawnDistance(owner);
				int headDistance = board.distanceToHome(c, owner);
				// Home distance 12 with black hole distance 5 and spawn distance 3 gives 4;
				// negative when the way home is shorter than the black hole route.
				innerCorrection = headDistance - correction;
			}
		}
		return innerCorrection;
	}

	/**
	 * @return -1 if the first piece has the higher priority, so it comes first in a sorted scan
	 */
	@Override
	public final int compare(Object arg0, Object arg1) {
		Piece l = (Piece) arg0;
		Piece r = (Piece) arg1;
		int li = cellPriority(l);
		int ri = cellPriority(r);
		// Larger priority sorts first.
		return li < ri ? 1 : li > ri ? -1 : 0;
	}
	
}
