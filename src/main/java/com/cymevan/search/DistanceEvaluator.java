package com.cymevan.search;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Sort;
import com.cymevan.game.Board;
import com.cymevan.game.Cell;
import com.cymevan.game.GameState;
import com.cymevan.game.Piece;
import com.cymevan.game.PieceType;
import com.cymevan.game.Player;
import com.cymevan.game.PlayerInts;
import com.cymevan.game.Validate;

import java.util.EnumMap;
import java.util.Map;

/**
 * Values each piece by how close its cell is to its owner's home,
 * weighted by piece value, with an extra weight for the mother ship.
 */
public final class DistanceEvaluator implements Evaluator {

	private final Board board;

	// attributes to configure the final result
	private float opponentFactor;
	private float scale;
	private float blockedValue;
	private float motherShipWeight;
	private boolean useCellCounts;
	/**
	 * Set by the first evaluate; from then on the with-methods fail and the cell tables stay
	 * fixed.
	 */
	private boolean initialized;

	// persisted intermediate results
	private final Map primaryValues;
	/**
	 * Per player, one value per cell id, built once for this board.
	 */
	private final Map secondaryValues;
	private final PlayerInts counts;

	// cache to not create this every time
	private final Array<Piece> orderedCells;
	private final Sort sorter;
	private final CellPriorityComparator comparator;

	/**
	 * Will use the board to cache the internal results. As such may only be used with states from one game.
	 * 
	 * @param board
	 */
	public DistanceEvaluator(Board board) {
		super();
		this.board = board;
		primaryValues = new EnumMap(Player.class);
		secondaryValues = new EnumMap(Player.class);
		counts = new PlayerInts();
		orderedCells = new Array<Piece>(8);
		scale = 1;
		sorter = new Sort();
		comparator = new CellPriorityComparator((byte) 0);
	}

	/**
	 * Distance to home.
	 */
	private float scoreFirstPass(GameState s, Player p) {
		// count the ships per player, as some entries point to the blocked value
		s.countPiecesPerPlayer(counts);
		float result = 0f;
		Board board = this.board;
		for (Piece piece : board.pieces) {
			Player owner2 = piece.player;
			if (owner2 != null) {
				// Cell ids index the per-player tables; with a positive scale only black hole
				// cells hold a negative value.
				float cellValue = ((float[]) primaryValues.get(owner2))[s.spaceOf(piece).id];
				float positionValue = cellValue;
				if (positionValue < 0f) {
					// Pieces on such cells get blockedValue only while the owner's count exceeds
					// their size, and each lowers the count; count 5 with sizes 2, 2, 2 gives
					// blocked, blocked, then the raw -1.
					if (counts.valueFor(owner2) > piece.type.size) {
						positionValue = blockedValue;
						counts.values[owner2.ordinal()] -= piece.type.size;
					}
				}
				// Left at its default 0, opponentFactor drops the opponents' pieces from the sum.
				float playerFactor = owner2 == p ? 1 : opponentFactor;
				float playerValue = playerFactor * positionValue;
				// multiply this by the weight of the piece size
				playerValue *= piece.type.value;
				// multiply by the mother ship weight
				if (piece.type == PieceType.MOTHER_SHIP) {
					// motherShipWeight defaults to 0, so unless it is configured mother ships add
					// nothing.
					playerValue *= motherShipWeight;
				}
				result += playerValue;
			}
		}
		return result;
	}

	/**
	 * Goes through each player's pieces in priority order; as long as the player's
	 * counted ships cover a piece, it gets the secondary value, else the primary one.
	 */
	private float scoreSecondPass(GameState s, Player p) {
		// count the ships per player
		s.countPiecesPerPlayer(counts);
		float result = 0;
		for (Player pl : board.players) {
			Piece[] pieces = board.piecesOf(pl);
			// reset buffer
			orderedCells.clear();
			// buffer orders by our value, not their weight
			comparator.state = s;
			// Highest priority first, so the pieces farthest from home are the first to use up the
			// player's count.
			sorter.sort(pieces, comparator);
			orderedCells.addAll(pieces);
			int remainingOwnedShips = counts.valueFor(pl);
			for (Piece i : orderedCells) {
				Cell c = s.spaceOf(i);
				int shipSize = i.type.size;
				float cellValueAbsolute;
				// Greedy per piece: one that no longer fits gets the primary value, yet a smaller
				// one after it can still fit; count 3 with sizes 2, 2, 1 gives secondary, primary,
				// secondary.
				if (shipSize <= remainingOwnedShips) {
					// still covered by the player's counted ships
					remainingOwnedShips -= shipSize;
					cellValueAbsolute = ((float[]) secondaryValues.get(pl))[c.id];
				}
				else {
					// no longer covered
					cellValueAbsolute = ((float[]) primaryValues.get(pl))[c.id];
				}
				// taking multiplier
				float playerFactor = pl == p ? 1 : opponentFactor;
				float playerValue = playerFactor * cellValueAbsolute;
				// piece size weighting
				playerValue *= i.type.value;
				// mother weighting
				if (i.type == PieceType.MOTHER_SHIP) {
					playerValue *= motherShipWeight;
				}
				result += playerValue;
			}
		}
		return result;
	}

	@Override
	public final float evaluate(GameState s, Player p) {
		// at first it must prepare the map for the player, if not yet done
		if (!initialized) {
			initialized = true;
			Board board = this.board;
			for (Player pl : board.players) {
				float[] primaryCellValues = new float[board.cells.length];
				for (Cell c : board.cells) {
					float pvalue = 0;
					// Example: scale 1, distance 6 and maxRouteLength 24 give 1 - 0.25 = 0.75; a
					// cell at home gives the full scale.
					if (c.hasPosition()) {
						// positional cell, the closer to home the higher
						pvalue = scale * (1 - (float) board.distanceToHome(c, pl) / board.maxRouteLength);
					}
					else if (c.isHolding()) {
						// Holding cells and the black hole value -1 are not multiplied by scale.
						pvalue = 1;
					}
					else if (c.isBlackHole()) {
						pvalue = -1;
					}
					primaryCellValues[c.id] = pvalue;
				}
				primaryValues.put(pl, primaryCellValues);

				// Unlike the primary table, a cell that is neither positional, holding nor black
				// hole throws here.
				float[] secondaryCellValues = new float[board.cells.length];
				for (Cell c : board.cells) {
					float svalue = 0;
					// The way through the black hole costs its distance, one step through and the
					// spawn distance; 5 + 1 + 3 = 9 beats a home distance of 12.
					if (c.hasPosition()) {
						// the distance to home, or the way through the black hole if that is shorter
						svalue = scale * (1 - (float) Math.min(board.distanceToHome(c, pl), board.blackHoleDistance(c) + 1 + board.spawnDistance(pl)) / board.maxRouteLength);
					}
					else if (c.isHolding()) {
						svalue = 1;
					}
					else if (c.isBlackHole()) {
						// Half a step beyond the spawn distance; spawn 3, maxRouteLength 24 and
						// scale 1 give 1 - 3.5/24, about 0.854.
						svalue = scale * (1 - (board.spawnDistance(pl) + 0.5f) / board.maxRouteLength);
					}
					else
						throw new RuntimeException("weird cell " + c);
					secondaryCellValues[c.id] = svalue;
				}
				secondaryValues.put(pl, secondaryCellValues);
			}
		}
		// Both passes refill counts before use, so results do not depend on earlier calls.
		return useCellCounts ? scoreSecondPass(s, p) : scoreFirstPass(s, p);
	}

	//--- configuration
	
	public final DistanceEvaluator withOpponentFactor(float newValue) {
		// All with-methods must be called before the first evaluate; after it they fail.
		Validate.requireTrue(!initialized);
		this.opponentFactor = newValue;
		return this;
	}

	public final DistanceEvaluator withScale(float newValue) {
		Validate.requireTrue(!initialized);
		this.scale = newValue;
		return this;
	}

	public final DistanceEvaluator withBlockedValue(float newValue) {
		Validate.requireTrue(!initialized);
		this.blockedValue = newValue;
		return this;
	}

	public final DistanceEvaluator withMotherShipWeight(float newValue) {
		Validate.requireTrue(!initialized);
		this.motherShipWeight = newValue;
		return this;
	}

	@Override
	public final String toString() {
		return "distance";
	}
}
