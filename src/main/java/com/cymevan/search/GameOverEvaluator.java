package com.cymevan.search;

import com.cymevan.game.GameEngine;
import com.cymevan.game.GameState;
import com.cymevan.game.Player;
import com.cymevan.game.Standings;

/**
 * Rates a finished game: 1 for a sole first place, 0.5 for a shared
 * first place, otherwise 0.
 * 
 */
public final class GameOverEvaluator implements Evaluator {

	private final GameEngine scoring;

	public GameOverEvaluator(GameEngine scoring) {
		super();
		this.scoring = scoring;
	}

	@Override
	public final float evaluate(GameState s, Player p) {
		float result = 0;
		// An unfinished game rates 0 for everyone, so this term only counts once the game is over.
		if (GameEngine.isGameOver(s)) {
			Standings standings = GameEngine.standingsOf(s);
			if (standings.rankOf(p) == 1) {
				// a win, unless someone else is first as well
				result = 1f;
				// Any other player with rank 1 turns the win into 0.5, however many share first
				// place.
				for (Player each : standings.ranking) {
					if (each != p) {
						if (standings.rankOf(each) == 1) {
							// draw
							result = 0.5f;
							break;
						}
					}
				}
			}
		}
		return result;
	}

	@Override
	public final String toString() {
		return "gameOver";
	}
}
