package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.Cell;
import com.cymevan.game.CellType;
import com.cymevan.game.GameState;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.Piece;
import com.cymevan.game.Player;
import com.cymevan.game.Spinner;

/**
 * Rejects rescue moves onto a cell in front of a black hole mouth when an
 * opponent's movable piece lies on the same route, as well as rescue moves
 * more than 6 cells away from home.
 */
public final class ThreatChecker {

	private final Board board;

	public ThreatChecker(Board board) {
		this.board = board;
	}

	public final boolean isSafe(GameState s, int moveCode) {
		// Moves that are not rescues are always allowed.
		boolean threat = false;
		if (MoveCodes.isRescue(moveCode)) {
			Player p = s.getCurrentPlayer();
			Cell c = MoveCodes.decodeSpace(moveCode, board);
			// A rescue farther than 6 cells from home is rejected before any route is checked.
			if (board.distanceToHome(c, p) > 6) return false;
			// does any possibly exchangeable piece lie on the routes that spin could move us on?
			Spinner[] spinOptions = board.routesFrom(c);
			for (Spinner each : spinOptions) {
				Cell[] route = board.cellsOnRoute(each);
				boolean blackGravity = false;
				boolean blocker = false;
				for (int i = 0; i < route.length; ++i) {
					Cell k = route[i];
					// The route wraps around, so for the last cell the following cell is route[0].
					if (k == c && route[(i+1) % route.length].type == CellType.BLACK_HOLE_MOUTH)
						// potential exchange
						blackGravity = true;
					Piece piece = s.pieceAt(k);
					if (piece != null && piece.type.movable && piece.player != p)
						// potential blocker
						blocker = true;
				}
				// Both conditions must hold on the same route; a mouth on one route and a blocker
				// on another is no threat.
				if (blackGravity && blocker) {
					threat = true;
					break;
				}
			}
		}
		return !threat;
	}
}
