package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.GameEngine;
import com.cymevan.game.Player;

/**
 * Distributes the move choosers over the game phases: a sampled move in the
 * opening, the best move by a weighted sum of evaluators afterwards.
 */
public final class AgentFactory {

	/**
	 * @param board required for some evaluators to make up their results
	 * @param scoring required for the points and to apply moves
	 * @param player the player to choose the moves for
	 * @return a chooser that dispatches by game phase
	 */
	public static MoveChooser create(Board board, GameEngine scoring, Player player) {
		WeightedSumEvaluator function = new WeightedSumEvaluator();
		// points of the player against the average of the opponents
		float opponentFactor = -1f / (board.playerCount - 1);
		// With 3 players opponentFactor is -0.5, so this term is own points minus the opponents'
		// average; 2 players give -1.
		function.addTerm(new PointsEvaluator(scoring, opponentFactor), 1);
		// distance of the pieces to home
		function.addTerm(new DistanceEvaluator(board).withBlockedValue(-1).withMotherShipWeight(1), 1);
		function.addTerm(new ProgressEvaluator(board), 10);
		// a minor term to vary between equal moves
		function.addTerm(new RandomEvaluator(), 0.1f);
		
		// One evaluator, the DistanceEvaluator's board tables included, is shared by all phases
		// after the opening.
		BestMoveChooser best = new BestMoveChooser(board, scoring, player, function);

		// This detector yields only OPENING or MIDDLE, so the EARLY and LATE entries are not
		// reached through it.
		OpeningDetector phaseOf = new OpeningDetector();
		PhaseDispatcher result = new PhaseDispatcher(phaseOf);
		result.setChooser(Phase.OPENING, new SampledChooser(board, scoring, player));
		result.setChooser(Phase.EARLY, best);
		result.setChooser(Phase.MIDDLE, best);
		result.setChooser(Phase.LATE, best);
		return result;
	}

	@Override
	public final String toString() {
		return getClass().getSimpleName();
	}
}
