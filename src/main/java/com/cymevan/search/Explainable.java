package com.cymevan.search;

import com.cymevan.game.GameState;
import com.cymevan.game.Player;

/**
 * An explanation is basically implemented like {@link Evaluator}, but
 * returns a description of how the value was computed.
 */
public interface Explainable {

	/**
	 * The text ends in the same value evaluate returns for these arguments.
	 */
	String describe(GameState state, Player player);
}
