/*
 * Classifies a state by the fraction of movable pieces that are active, after first checking for
 * the opening.
 */
package com.cymevan.search;

import com.cymevan.game.GameState;
import com.cymevan.game.Piece;

public final class ThresholdPhaseClassifier extends PhaseClassifier {

	private final float earlyLimit;
	private final float middleLimit;

	public ThresholdPhaseClassifier(float earlyLimit, float middleLimit) {
		this.earlyLimit = earlyLimit;
		this.middleLimit = middleLimit;
	}

	public ThresholdPhaseClassifier(float earlyLimit, float middleLimit,
		byte dummyForTypesafety) {
		this(earlyLimit, middleLimit);
	}

	@Override
	public final Phase phaseOf(GameState s) {
		Phase p;
		int foreignCount = 0;
		int allCount = 0;
		for (Piece pie : s.board.pieces) {
			if (pie.type.movable) {
				allCount += 1;
				// Only movable pieces count toward both totals, so fixed pieces never shift the
				// ratio.
				if (s.isActive(pie)) {
					foreignCount += 1;
				}
			}
		}
		// With no movable pieces this is 0/0, which gives NaN; both comparisons then fail, and the
		// result is LATE unless it is the opening.
		float open = foreignCount / (float) allCount;
		// as long as some player has all pieces on their start cells, this is the opening
		boolean border = ownsWholeLine(s);
		// The opening check comes before the thresholds. For example, with limits 0.2 and 0.6, 3
		// active pieces out of 12 give 0.25, so the phase is MIDDLE.
		if (border) {
			p = Phase.OPENING;
		}
		else if (open <= earlyLimit) {
			p = Phase.EARLY;
		}
		else if (open <= middleLimit) {
			p = Phase.MIDDLE;
		}
		else {
			p = Phase.LATE;
		}
		return p;
	}
}
