package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.GameEngine;
import com.cymevan.game.Player;

/** Builds a decent strategy under the normal rules. */
public final class NormalStrategy {
	static final int[] weights = new int[] {-1, 8, 3, 2};

	/** Creates a decent strategy under the normal rules. */
	public static MoveChooser build(Board board, GameEngine model, Player player) {
		// Weighted evaluator
		WeightedSumEvaluator eval = new WeightedSumEvaluator();
		
		// Opponents share a total factor of -1: two players give -1 each, four give -1/3 each.
		float opponentFactor = -1.0f / (board.playerCount - 1);

		AsteroidEvaluator asteroid = new AsteroidEvaluator();
		asteroid.decay = 1;
		asteroid.opponentFactor = opponentFactor;
		eval.addTerm(asteroid, 0.6f);

		Evaluator distance = new DistanceEvaluator(board)
			.withOpponentFactor(opponentFactor)
			.withScale(0.9f)
			.withBlockedValue(0.6f)
			.withMotherShipWeight(0.4f);
		eval.addTerm(distance, 1);

		// Accounts for the end of the game
		eval.addTerm(new GameOverEvaluator(model), 1_000);
		
		eval.addTerm(new RandomEvaluator(), 0.001f);

		// Turn branch limits
		ThreatChecker checker = new ThreatChecker(board);
		VariableBranching maxMoves = new VariableBranching(board, checker);
		// Search that finds good moves
		SearchChooser choosing = new SearchChooser(board, model, player, eval, maxMoves);
		OpeningDetector opening = new OpeningDetector();
		PhaseDispatcher dispatcher = new PhaseDispatcher(opening);
		dispatcher.setChooser(Phase.OPENING, new SampledChooser(board, model, player));
		// One chooser instance serves three phases, so a line stored in one phase can be replayed
		// in the next.
		dispatcher.setChooser(Phase.EARLY, choosing);
		dispatcher.setChooser(Phase.MIDDLE, choosing);
		dispatcher.setChooser(Phase.LATE, choosing);
		return dispatcher;
	}
	
	@Override public final String toString() {
		return getClass().getSimpleName();
	}
}
