package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.GameEngine;
import com.cymevan.game.Player;

import java.util.HashMap;
import java.util.Map;

/**
 * Store the parameters of the function.
 * 
 * The phases "early", "middle" and "late" each have their own set of
 * parameters, keyed by the phase name as prefix.
 */
public final class AgentConfig {

	private final Map params;

	public AgentConfig() {
		params = new HashMap();
		// Keys are a phase prefix plus a parameter name; create reads four float keys and one
		// branching key for the given prefix.
		params.put("earlyPhaseUntilLandedShipsFractionMoreThan", 0.12579729f);
		params.put("middlePhaseUntilLandedShipsFractionMoreThan", 0.6155071f);
		params.put("earlyAsteroidValue", 0.56290996f);
		params.put("earlyMaxBranchingFactor", 100);
		params.put("earlyMotherShipMultiplier", 0.18339854f);
		params.put("earlyRescueWeight", -1);
		params.put("earlyUnlandedWeight", 0.056243725f);
		params.put("middleAsteroidValue", 0.55881596f);
		params.put("middleMaxBranchingFactor", 100);
		params.put("middleMotherShipMultiplier", 0.26304996f);
		params.put("middleRescueWeight", 0.12936598f);
		params.put("middleUnlandedWeight", 1);
		params.put("lateAsteroidValue", 0.23076004f);
		params.put("lateMaxBranchingFactor", 100);
		params.put("lateMotherShipMultiplier", 0.17473993f);
		params.put("lateRescueWeight", -0.10171759f);
		params.put("lateUnlandedWeight", 0.7476448f);
	}

	/**
	 * @param key
	 * @return the parameter as float
	 */
	public final float weight(String key) {
		// A missing key throws a NullPointerException on unboxing; integer entries are read as
		// float.
		float result = ((Number) params.get(key)).floatValue();
		return result;
	}

	/**
	 * @param board the board of the game
	 * @param scoring the rules to test goal predicates
	 * @param player the player to choose moves for
	 * @param prefix the phase whose parameters are used
	 * @return some base model to decide moves
	 */
	public final MoveChooser create(Board board, GameEngine scoring, Player player, String prefix) {
		float asteroidWeight = weight(prefix + "AsteroidValue");
		float unlandedWeight = weight(prefix + "UnlandedWeight");
		float motherShipWeight = weight(prefix + "MotherShipMultiplier");
		// The RescueWeight entry becomes the distance term's blocked value, used for pieces in the
		// black hole.
		float blockedWeight = weight(prefix + "RescueWeight");
		WeightedSumEvaluator evaly = new WeightedSumEvaluator();
		// Opponents' average is subtracted; with 4 players each opponent counts -1/3.
		float opponentFactor = -1f / (board.playerCount - 1);
		AsteroidEvaluator asteroids = new AsteroidEvaluator();
		// Decay 1 makes every asteroid of a player count fully.
		asteroids.decay = 1;
		asteroids.opponentFactor = opponentFactor;
		evaly.addTerm(asteroids, asteroidWeight);
		// Scale multiplies positional cells only; holding cells stay at 1 whatever the unlanded
		// weight.
		evaly.addTerm(new DistanceEvaluator(board).withOpponentFactor(opponentFactor).withScale(unlandedWeight).withBlockedValue(blockedWeight).withMotherShipWeight(motherShipWeight), 1);
		// A win rates 1000000 here, against 1000 per unit of rescue value and about 1 per unit of
		// the other terms.
		evaly.addTerm(new RescueEvaluator(board), 1000);
		evaly.addTerm(new GameOverEvaluator(scoring), 1000000);
		// a minor term to vary between equal moves
		evaly.addTerm(new RandomEvaluator(), 0.001f);
		String branchingKey = prefix + "MaxBranchingFactor";
		int maxBranching = ((Number) params.get(branchingKey)).intValue();
		ThreatChecker checker = new ThreatChecker(board);
		// The same width, 100 for every prefix here, applies at every depth.
		MoveSet expandable = new FixedBranching(maxBranching, checker);
		SearchChooser evalMinimax = new SearchChooser(board, scoring, player, evaly, expandable);
		return evalMinimax;
	}

	@Override
	public final String toString() {
		return getClass().getSimpleName();
	}
}
