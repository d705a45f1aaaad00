package com.cymevan.search;

import com.cymevan.game.GameState;
import com.cymevan.game.Player;

/**
 * Implementations are combined linearly, so their scale matters relative to the weights given.
 */
public interface Evaluator {

	/**
	 * @param p the player from whose view the state is rated
	 * @return a value for the state, higher values indicate better states, comparable across calls
	 */
	public float evaluate(GameState state, Player p);
}
