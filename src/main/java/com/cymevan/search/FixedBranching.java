/*
 * Move set for the search that allows the same maximum number of moves at every depth, filtering
 * each candidate through a threat checker.
 */
package com.cymevan.search;

import com.cymevan.game.GameState;

/**
 * Expands the same number of moves at every depth.
 * 
 */
final class FixedBranching implements MoveSet {

	final int maxMoves;
	final ThreatChecker checker;

	FixedBranching(int maxMoves, ThreatChecker checker) {
		this.maxMoves = maxMoves;
		this.checker = checker;
	}

	@Override
	public final int maxMoves() {
		return maxMoves;
	}

	@Override
	public final MoveList movesFor(float openAndBlockedRatio) {
		// Returns null, which MoveSet documents as meaning a fixed set; callers should rely on
		// maxMoves() instead.
		return null;
	}

	@Override
	public final boolean isAllowed(GameState s, int moveCode) {
		return checker.isSafe(s, moveCode);
	}

	@Override
	public final boolean isFixed() {
		return true;
	}
}
