package com.cymevan.search;

import com.badlogic.gdx.math.MathUtils;
import com.cymevan.game.Board;
import com.cymevan.game.GameState;

/**
 * Expands 20 moves on the player's own plies and a number taken from
 * {@link NormalStrategy#weights} on the opponents' plies. The search depth
 * is derived from the given ratio and kept between 5 and 9.
 */
final class VariableBranching implements MoveSet {

	final Board board;
	final ThreatChecker checker;

	VariableBranching(Board board, ThreatChecker checker) {
		this.board = board;
		this.checker = checker;
	}

	@Override
	public final int maxMoves() {
		return 20;
	}

	@Override
	public final MoveList movesFor(float openAndBlockedRatio) {
		float a = Math.min(openAndBlockedRatio, 20); // we have either 20 or the open & blocked ratio
		int numberOfOpponentMovesAssuming = board.playerCount - 1;
		// weights is indexed by the number of opponents, so it needs an entry at playerCount - 1.
		int place = NormalStrategy.weights[numberOfOpponentMovesAssuming];
		for (int i = 0; i < numberOfOpponentMovesAssuming; ++i) { // one factor for each opponent
			a *= Math.min(openAndBlockedRatio, place);
		}
		// Whatever a comes to, the depth is clamped to 5..9, so at least 5 plies are always
		// expanded.
		int depth = MathUtils.clamp((int) MathUtils.f(a) * board.playerCount + 1, 5, 9);
		int[] topPlaces = new int[depth];
		for (int i = 0; i < depth; ++i) { // the player's own plies expand 20 moves, the opponents' plies the weight
			// Ply 0 and every playerCount-th ply after it belong to the player; with 3 players,
			// depth 7 gives 20, place, place, 20, place, place, 20.
			if (i % board.playerCount == 0)
				topPlaces[i] = 20;
			else
				topPlaces[i] = place;
		}
		return new MoveList(topPlaces);
	}

	@Override
	public final boolean isAllowed(GameState state, int moveCode) {
		return checker.isSafe(state, moveCode);
	}

	@Override
	public final boolean isFixed() {
		return false;
	}
}
