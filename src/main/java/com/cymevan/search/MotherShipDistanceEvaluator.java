package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.Cell;
import com.cymevan.game.GameState;
import com.cymevan.game.Player;
import com.cymevan.game.PieceType;

/**
 * Evaluates a position by the distance of the player's mother ship from its home, compared with
 * the other players' mother ships' distances from their homes.
 */
public final class MotherShipDistanceEvaluator implements Evaluator {
	private final Board board;

	/** Creates an evaluator. */
	public MotherShipDistanceEvaluator(Board board) {
		this.board = board;
	}

	/**
	 * Returns the normalized distance in the range [0.0, 1.0] of the given player's mother ship
	 * from its home.
	 */
	private float distanceScore(GameState state, Player player) {
		Cell space = state.spaceOf(state.findPiece(PieceType.MOTHER_SHIP, player));
		// A held ship scores 0 and a black hole the top score of 1.
		if (space.isHolding()) {
			return 0.0f;
		} else if (space.isBlackHole()) {
			return 1.0f;
		} else {
			return (float) board.distanceToHome(space, player) / board.maxRouteLength;
		}
	}
	
	@Override public final float evaluate(GameState state, Player player) {
		float opponentScore = 0.0f;
		Player[] players = state.board.players;
		for (Player opponent : players) {
			if (opponent != player) {
				opponentScore += distanceScore(state, opponent);
			}
		}
		// At least 1, so a lone player divides by 1 rather than 0.
		opponentScore /= Math.max(1, players.length - 1);
		// Never positive: opponents averaging 0.5 against an own score of 0.7 give -0.2; being
		// closer than the average gives 0.
		return Math.min(0.0f, opponentScore - distanceScore(state, player));
	}

	@Override public final String toString() {
		return "motherShipDistance()";
	}
}
