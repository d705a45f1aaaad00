package com.cymevan.search;

import com.cymevan.game.GameState;

/**
 * The opening lasts as long as some player still has all his pieces
 * on their start cells.
 */
public final class OpeningDetector extends PhaseClassifier {

	@Override
	public final Phase phaseOf(GameState s) {
		// Never returns EARLY or LATE; every state past the opening counts as MIDDLE.
		return ownsWholeLine(s) ? Phase.OPENING : Phase.MIDDLE;
	}
}
