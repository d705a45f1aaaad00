package com.cymevan.search;

import com.cymevan.game.GameState;
import com.cymevan.game.Player;

/**
 * Tries to induce variety, but poses only a minor term in the actual decision.
 */
public final class RandomEvaluator implements Evaluator {

	@Override
	public final float evaluate(GameState s, Player p) {
		// we want to use something we know has the side-effect of changing when the game state changes
		// so we fold the hash of the state into one byte
		int hash = s.locationHash();
		hash = hash ^ (hash >> 8) ^ (hash >> 16) ^ (hash >> 24);
		// we use the lower byte
		int result = (hash + 256 & 255);
		// Dividing by 255 keeps the value within 0..1, with 255 giving exactly 1.
		return result / 255f;
	}
	
	@Override
	public final String toString() {
		return "random";
	}
}
