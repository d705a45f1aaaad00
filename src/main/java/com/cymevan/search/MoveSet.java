package com.cymevan.search;

import com.cymevan.game.GameState;

/**
 * VariableBranching gives a fresh list on each call; FixedBranching returns null and reports
 * isFixed true.
 */
public interface MoveSet {

	/**
	 * @return the number of moves per state that an implementor would ever return
	 */
	int maxMoves();

	/**
	 * @return how many moves to expand at each depth, or null for a fixed set
	 */
	MoveList movesFor(float openAndBlockedRatio);

	/**
	 * @param moveCode encoded move
	 * @param s meaningful to judge positional or dynamic considerations
	 * @return whether the move may be considered at all
	 */
	boolean isAllowed(GameState s, int moveCode);
	
	/**
	 * A fixed set does not vary and can be calculated once.
	 * @return whether the set is fixed
	 */
	boolean isFixed();
}
