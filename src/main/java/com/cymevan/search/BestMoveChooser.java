/*
 * Picks the move whose resulting state scores highest under one evaluator, looking a single ply
 * ahead by applying each candidate through the engine.
 */
package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.GameEngine;
import com.cymevan.game.GameState;
import com.cymevan.game.MoveList;
import com.cymevan.game.Player;

public final class BestMoveChooser extends BaseChooser {

	private final Evaluator evaluator;

	public BestMoveChooser(Board board, GameEngine scoring, Player player, Evaluator evaluator) {
		super(board, scoring, player);
		this.evaluator = evaluator;
	}

	/**
	 * Does not support the stop condition. Tries all moves.
	 */
	@Override
	public final int chooseMove(GameState s, MoveList expandable, StopCondition whenToStop) {
		int result = 0;
		// Starting at the lowest float lets the first candidate always win; with `>=`, the last of
		// several equal scores is kept, and an empty list returns 0.
		float best = -Float.MAX_VALUE;
		for (int i = 0; i < expandable.size; ++i) {
			int candidate = expandable.moves[i];
			GameState sc = scoring.apply(s, candidate);
			float evaluated = evaluator.evaluate(sc, player);
			if (evaluated >= best) {
				best = evaluated;
				result = candidate;
			}
		}
		return result;
	}
}
