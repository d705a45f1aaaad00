/*
 * evaluate computes rescueValue for the player and for each other player in board.players. It
 * averages the others over playerCount - 1 and subtracts that average from the player's own value.
 */
package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.GameState;
import com.cymevan.game.Piece;
import com.cymevan.game.Player;

/**
 * Rates the player's ships kept out of the black hole, against the opponents' average: each
 * player's rescue value is the share of his ships' value not in the black hole, from 0 to 1, so
 * the result lies between -1 and 1. Losing a ship costs as much as sending an opponent's ship of
 * the same share into the black hole gains.
 */
public final class RescueEvaluator implements Evaluator {
	private final Board board;

	public RescueEvaluator(Board board) {
		this.board = board;
	}

	private float rescueValue(GameState s, Player player) {
		float kept = 0;
		float total = 0;
		for (Piece piece : board.piecesOf(player)) {
			total += piece.type.value;
			if (!s.isInBlackHole(piece)) {
				kept += piece.type.value;
			}
		}
		return kept / total;
	}

	@Override
	public final float evaluate(GameState s, Player p) {
		float opponents = 0;
		for (Player each : board.players) {
			// p itself is left out of the opponents' sum.
			if (each != p) {
				opponents += rescueValue(s, each);
			}
		}
		// Example with three players: p keeps everything (1.0) and the others keep 0.5 and 1.0, so
		// opponents = 1.5 / 2 = 0.75 and the result is 0.25.
		opponents /= board.playerCount - 1;
		return rescueValue(s, p) - opponents;
	}

	@Override
	public final String toString() {
		return "rescue";
	}
}
