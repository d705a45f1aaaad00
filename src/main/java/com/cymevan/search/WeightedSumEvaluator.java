/*
 * Combines several evaluators into a single score by summing each term's value times its weight,
 * and can also produce a text trace of that sum.
 */
package com.cymevan.search;

import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.StringBuilder;
import com.cymevan.game.GameState;
import com.cymevan.game.Player;

import java.util.Iterator;

/**
 * Adds the terms and their weights.
 * 
 */
public final class WeightedSumEvaluator implements Evaluator, Explainable {

	/**
	 * Keyed by evaluator instance, so adding the same evaluator twice replaces its weight instead
	 * of adding a second term.
	 */
	private final ObjectFloatMap terms;

	public WeightedSumEvaluator() {
		terms = new ObjectFloatMap();
	}

	/**
	 * (state, player) => (float * term(state, player))+
	 */
	@Override
	public final float evaluate(GameState s, Player p) {
		float result = 0;
		// Terms are visited in the map's iteration order; the sum does not depend on the order in
		// which they were added.
		Iterator i = terms.entries();
		while (i.hasNext()) {
			ObjectFloatMap.Entry entry;
			entry = (ObjectFloatMap.Entry) i.next();
			Evaluator f = (Evaluator) entry.key;
			float fv = f.evaluate(s, p);
			// With no terms the result stays 0.
			result += entry.value * fv;
		}
		return result;
	}

	/**
	 * @param evaluator
	 * @param weight
	 */
	public final void addTerm(Evaluator evaluator, float weight) {
		terms.put(evaluator, weight);
	}

	@Override
	public final String describe(GameState state, Player player) {
		float result = 0;
		// Each term is evaluated again here, so the trace reflects the current state. With weights
		// 1 and 0.1 and term values 2 and 0.5, it reads "WeightedSumEvaluator: 1.0 * distance:2.0
		// + 0.1 * random:0.5 = 2.05", although the term order may vary.
		StringBuilder b = new StringBuilder();
		b.append(getClass().getSimpleName());
		b.append(": ");
		Iterator i = terms.entries();
		boolean first = true;
		while (i.hasNext()) {
			ObjectFloatMap.Entry entry = (ObjectFloatMap.Entry) i.next();
			Evaluator f = (Evaluator) entry.key;
			float evaluation = f.evaluate(state, player);
			result += entry.value * evaluation;
			if (!first) {
				b.append(" + ");
			}
			first = false;
			b.append(entry.value);
			b.append(" * ");
			b.append(entry.key);
			b.append(":");
			b.append(evaluation);
		}
		b.append(" = ");
		b.append(result);
		return b.toString();
	}
}
