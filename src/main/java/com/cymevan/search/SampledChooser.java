package com.cymevan.search;

import com.cymevan.game.Board;
import com.cymevan.game.Cell;
import com.cymevan.game.GameEngine;
import com.cymevan.game.GameState;
import com.cymevan.game.MoveList;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.Piece;
import com.cymevan.game.Player;
import com.cymevan.game.Spinner;
import com.cymevan.game.Validate;

import java.util.Random;

/**
 * For the opening it is sufficient to pick a random move.
 * Up to 10 samples are drawn to avoid spinning a sector that is
 * completely occupied by the own pieces.
 */
public final class SampledChooser extends BaseChooser {

	private final long seed;

	public SampledChooser(Board board, GameEngine scoring, Player player) {
		super(board, scoring, player);
		// Each instance gets a time-based seed, so two choosers differ on one state while one
		// chooser repeats its pick for a repeated state.
		seed = System.nanoTime();
	}

	private int countOwnedCells(GameState s, Spinner ds) {
		int result = 0;
		for (Cell cell : board.cellsOnRoute(ds)) {
			Piece pie = s.pieceAt(cell);
			if (pie != null) {
				if (pie.player == player)
					result += 1;
			}
		}
		return result;
	}

	@Override
	public final int chooseMove(GameState s, MoveList expandable, StopCondition whenToStop) {
		// An empty move list fails here rather than in nextInt(0).
		Validate.requireTrue(!expandable.hasNoMoves());
		long l = s.locationHash();
		// Copies the hash into higher bits before mixing it with the seed.
		l = l | l << 16;
		Random r = new Random(l ^ seed);
		int result = 0;
		// At most 10 draws; if every draw is a spin of a fully owned sector, the last one is
		// returned anyway.
		for (int i = 0; i < 10; ++i) {
			int a = r.nextInt(expandable.size);
			result = expandable.get(a);
			// a spin of a sector we fully occupy is not wanted
			if (MoveCodes.isSpin(result)) {
				Spinner qr = MoveCodes.decodeSector(result, board);
				// A count of 4 own pieces on the route is taken as fully occupied.
				if (countOwnedCells(s, qr) == 4)
					continue;
			}
			// other move
			break;
		}
		return result;
	}
}
