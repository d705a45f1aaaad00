package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.Cell;
import com.cymevan.game.GameState;
import com.cymevan.game.Piece;
import com.cymevan.game.Player;

/**
 * An evaluator that penalizes the player when its mother ship needs more turns to get home than
 * the players need to bring their pieces home.
 */
public final class MotherShipBehindEvaluator implements Evaluator {
	private final Board board;

	/** Creates an evaluator. */
	public MotherShipBehindEvaluator(Board board) {
		this.board = board;
	}

	@Override public final float evaluate(GameState state, Player player) {
		final Cell space = state.spaceOf(board.motherShipOf(player));
		final float value;

		if (space.isHolding()) {
			value = 0.0f;
		} else if (space.isBlackHole()) {
			// A mother ship in a black hole gets the lowest value, the negative maximum route
			// length.
			value = -board.maxRouteLength;
		} else {
			// Halving rounded up: a distance of 5 gives 3.
			final int dmom = (board.distanceToHome(space, player) + 1) / 2;
			int dmin = dmom + 1;
			// Fewest turns any player needs for its pieces on the board, plus its owned count.
			int dmax = Integer.MAX_VALUE;
			for (Player other : board.players) {
				int distance = 0;
				for (Piece foo : board.piecesOf(other)) {
					if (state.spaceOf(foo).hasPosition()) {
						int steps = Math.min(board.distanceToHome(state.spaceOf(foo), other),
							board.blackHoleDistance(state.spaceOf(foo)));
						// Steps use the nearer of home and black hole, divided by piece size
						// rounded up: 7 steps at size 3 give 3.
						distance += (steps + foo.type.size - 1) / foo.type.size;
					}
				}
				
				dmax = Math.min(dmax, distance + state.countOwnedBy(other));
			}
			// Never positive: dmax 4 and dmin 6 give -2. With no players, dmax stays at the
			// maximum and the value is 0.
			value = Math.min(0, dmax - dmin);
		}

		return value;
	}
	
	@Override public final String toString() {
		return "motherShipBehind";
	}
}
