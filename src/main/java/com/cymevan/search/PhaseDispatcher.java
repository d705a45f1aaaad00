/*
 * Asks the classifier for the phase of the state and forwards the move choice to the chooser
 * registered for that phase.
 */
package com.cymevan.search;

import com.cymevan.game.GameState;
import com.cymevan.game.MoveList;

import java.util.EnumMap;

/**
 * Delegates to the move chooser set for the current game phase.
 * 
 * 
 */
public final class PhaseDispatcher implements MoveChooser {

	private final EnumMap chooserByPhase;
	private final PhaseClassifier phases;

	public PhaseDispatcher(PhaseClassifier phases) {
		super();
		this.chooserByPhase = new EnumMap(Phase.class);
		this.phases = phases;
	}

	@Override
	public final int chooseMove(GameState s, MoveList expandable, StopCondition whenToStop) {
		Phase phase = phases.phaseOf(s);
		// Every phase the classifier can return needs a chooser set first, or get yields null and
		// the next call fails.
		MoveChooser f = (MoveChooser) chooserByPhase.get(phase);
		int result = f.chooseMove(s, expandable, whenToStop);
		return result;
	}

	public final void setChooser(Phase phase, MoveChooser move) {
		// A second call for the same phase replaces the earlier chooser.
		this.chooserByPhase.put(phase, move);
	}
	
}
