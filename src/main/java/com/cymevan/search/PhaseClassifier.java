package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.Cell;
import com.cymevan.game.GameState;
import com.cymevan.game.Piece;
import com.cymevan.game.Player;

/**
 * Some move choosers act differently depending on the game phase.
 * 
 * 
 */
public abstract class PhaseClassifier {
	
	/**
	 * True if at least one player has every piece on its start cell; a player without pieces also
	 * counts.
	 */
	protected static boolean ownsWholeLine(GameState s) {
		boolean result=false;
		Board b=s.board;
		for (Player po : b.players) {
			boolean allHomeForPlayerX=true;
			Piece[] pieces = b.piecesOf(po);
			for (Piece pie : pieces) {
				Cell stocking = s.spaceOf(pie);
				byte originCell = pie.startCell;
				// Compares by identity with the board's cell at startCell.
				if (stocking!=b.cells[originCell]) {
					// this piece has left its start cell
					allHomeForPlayerX=false;
					break;
				}
			}
			if (allHomeForPlayerX) {
				// all pieces of this player are still on their start cells
				result=true;
				break;
			}
		}
		return result;
	}
	
	abstract Phase phaseOf(GameState s);
}
