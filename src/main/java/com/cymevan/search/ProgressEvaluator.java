/*
 * Weighs each of the player's pieces by its type's value and returns the part of the total that
 * belongs to active pieces.
 */
package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.GameState;
import com.cymevan.game.Piece;
import com.cymevan.game.Player;

/**
 * Rates how far the player has come towards bringing his ships home: the share of his ships'
 * value that has landed in his holding cells, from 0 (none) to 1 (all).
 */
public final class ProgressEvaluator implements Evaluator {
	private final Board board;

	public ProgressEvaluator(Board board) {
		this.board = board;
	}

	@Override
	public final float evaluate(GameState s, Player p) {
		float landed = 0;
		float total = 0;
		for (Piece piece : board.piecesOf(p)) {
			total += piece.type.value;
			// A landed piece sits in a holding cell, as in ThresholdPhaseClassifier.
			if (s.isActive(piece)) {
				landed += piece.type.value;
			}
		}
		// Example: values 3, 1 and 1 with only the 3 active give 3 / 5 = 0.6. With no pieces both
		// sums stay 0 and the float division gives NaN.
		return landed / total;
	}

	@Override
	public final String toString() {
		return "progress";
	}
}
