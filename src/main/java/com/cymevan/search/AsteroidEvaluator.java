package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.GameState;
import com.cymevan.game.Piece;
import com.cymevan.game.Player;
import com.cymevan.game.PlayerFloats;

import java.util.Arrays;

/**
 * Values the asteroids owned by each player.
 * 
 */
public final class AsteroidEvaluator implements Evaluator {

	/**
	 * Factor applied to a player's weight for each further asteroid he owns.
	 * decay=1: no weight reduction at all
	 */
	float decay = 1;
	/**
	 * Weight of asteroids owned by opponents.
	 */
	float opponentFactor = 0;
	/**
	 * Current weight per player.
	 */
	private final PlayerFloats buffer;

	public AsteroidEvaluator() {
		buffer = new PlayerFloats();
	}

	@Override
	public final float evaluate(GameState s, Player p) {
		// reset the weight of every player
		Arrays.fill(buffer.values, 1);
		float result = 0;
		Board board = s.board;
		Piece[] asteroids = board.unownedPieces;
		for (Piece each : asteroids) {
			Player owner = s.ownerOf(each);
			// Asteroids without an owner add nothing.
			if (owner != null) {
				float asteroidValue = owner == p ? 1 : opponentFactor;
				asteroidValue *= buffer.values[owner.ordinal()];
				result += asteroidValue * each.type.value;
				// With decay 0.5 one owner's asteroids count 1, 0.5, 0.25 and so on, in the order
				// of unownedPieces.
				buffer.values[owner.ordinal()] *= decay;
			}
		}
		return result;
	}

	@Override
	public final String toString() {
		return "asteroids";
	}
}
