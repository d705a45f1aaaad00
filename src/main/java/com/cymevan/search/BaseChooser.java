/*
 * Holds the board, game engine and player that each concrete chooser in this package shares;
 * subclasses read these fields while picking moves.
 */
package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.GameEngine;
import com.cymevan.game.Player;

public abstract class BaseChooser implements MoveChooser {

	protected final Board board;
	protected final GameEngine scoring;
	protected final Player player;

	public BaseChooser(Board board, GameEngine scoring, Player player) {
		this.board = board;
		this.scoring = scoring;
		this.player = player;
	}
}
