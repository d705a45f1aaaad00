package com.cymevan.search;

import com.cymevan.game.Validate;

public final class MoveList {

	/**
	 * How many moves to expand at each depth. 
	 */
	final int[] moves;

	public MoveList(int[] moves) {
		// An empty list is rejected; the given array is stored as is.
		Validate.requireTrue(moves.length > 0);
		this.moves = moves;
	}
}
