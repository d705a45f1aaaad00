package com.cymevan.search;

import com.cymevan.game.GameState;
import com.cymevan.game.MoveList;

/**
 * Picks one move per call; an implementation may ignore the stop condition, as BestMoveChooser
 * does.
 */
public interface MoveChooser {

	/**
	 * @param s the state to make a decision about
	 * @param expandable which moves may be considered
	 * @param whenToStop defines whether more search is allowed
	 * @return the code of the chosen move
	 */
	public int chooseMove(GameState s, MoveList expandable, StopCondition whenToStop);
}
