package com.cymevan.search;

import com.cymevan.game.GameEngine;
import com.cymevan.game.GameState;
import com.cymevan.game.Player;
import com.cymevan.game.Standings;

/**
 * Uses points as evaluation. Might require normalization to use as a term in a
 * weighted sum, especially to normalize sum of the current player's points and
 * the opponents.
 * 
 * The equation is Sum( weight(player) * points(player) ).
 */
public final class PointsEvaluator implements Evaluator {

	private final GameEngine scoring;
	private final float ownWeight;
	private final float othersWeight;

	/**
	 * The weight of the own player's points will be 1. It is the opponents' weights to
	 * configure.
	 * @param eachOpponentWeight weight for each player other than the player to evaluate
	 */
	public PointsEvaluator(GameEngine scoring, float eachOpponentWeight) {
		this.scoring = scoring;
		// The own weight is fixed at 1 and cannot be configured.
		this.ownWeight = 1;
		this.othersWeight = eachOpponentWeight;
	}

	@Override
	public final float evaluate(GameState s, Player p) {
		Standings standings = GameEngine.standingsOf(s);
		float result = 0;
		// Every player, p included, adds weight times score; with two opponents at -0.5, scores
		// 10, 6 and 8 give 10 - 3 - 4 = 3.
		for (Player each : s.board.players) {
			float weight = 0;
			if (each == p) {
				weight = ownWeight;
			}
			else {
				weight = othersWeight;
			}
			float points = standings.scoreOf(each);
			result += weight * points;
		}
		return result;
	}
	
	@Override
	public final String toString() {
		return "points(" + ownWeight + ", " + othersWeight + ")";
	}
}
