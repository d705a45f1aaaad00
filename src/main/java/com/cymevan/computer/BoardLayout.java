/*
 * Maps board entities, move codes and players to positions on a fixed 1350 by 1080 area, reading
 * where pieces stand from the current state of the GameHistory. Grid cells use a fixed spacing,
 * the black hole sits at the center, and holding cells are offsets around a per-player anchor that
 * applyFlip mirrors by player. When mirrored is set and options.tilted is true, flipIfNeeded and
 * rotationFor change those offsets. Most position results are produced through the shared tmp
 * field, which later calls reuse.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Vector2;
import com.cymevan.game.Cell;
import com.cymevan.game.CellType;
import com.cymevan.game.Entity;
import com.cymevan.game.GameHistory;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.Piece;
import com.cymevan.game.PieceType;
import com.cymevan.game.Player;
import com.cymevan.game.Spinner;
import com.cymevan.game.Validate;

public final class BoardLayout {
	private final GameHistory board;
	private final Vector2 sum = new Vector2();
	final Vector2 tmp = new Vector2();
	private final boolean mirrored;
	private final MotionState options;
	private final float width;
	private final float height;

	public BoardLayout(GameHistory board, MotionState options, boolean mirrored) {
		this.board = board;
		this.width = 1350f;
		this.height = 1080f;
		this.mirrored = mirrored;
		this.options = options;
	}

	private Vector2 cellPosition(int row, int column) {
		// Columns are 130 apart starting at 220, and rows are 130 apart going down from height
		// minus 85; row 1, column 2 gives 480 and 865.
		return tmp.b(220 + column * 130, height - 85 - row * 130);
	}

	/**
	 * GREEN is left unchanged, BLUE mirrors e across height, YELLOW mirrors d across width, and
	 * RED mirrors both; for RED, a d of 228 and an e of 93 become 1122 and 987.
	 */
	private Vector2 applyFlip(Player player, Vector2 v) {
		switch (player) {
			case GREEN:
				break;
			case BLUE:
				v.e = height - v.e;
				break;
			case RED:
				v.d = width - v.d;
				v.e = height - v.e;
				break;
			case YELLOW:
				v.d = width - v.d;
				break;
		}
		return v;
	}

	/**
	 * Flip-dependent behaviour applies only when this layout was built mirrored and options.tilted
	 * is also true.
	 */
	private boolean flipped() {
		return mirrored && options.tilted;
	}

	public final Vector2 center() {
		return tmp.b(width / 2, height / 2);
	}

	/**
	 * Spin codes resolve to the decoded sector's groupCenter, and jump and rescue codes resolve to
	 * the decoded piece's cell; any other code throws UnsupportedOperationException.
	 */
	public final Vector2 indexPosition(int moveCode) {
		if (MoveCodes.isSpin(moveCode)) {
			final Spinner sector = MoveCodes.decodeSector(moveCode, board.currentState().board);
			return groupCenter(sector);
		}
		if (MoveCodes.isJump(moveCode)) {
			Piece piece = MoveCodes.decodePiece(moveCode, board.currentState().board);
			return shipPosition(piece);
		}
		if (MoveCodes.isRescue(moveCode)) {
			Piece piece = MoveCodes.decodePiece(moveCode, board.currentState().board);
			return shipPosition(piece);
		}
		throw new UnsupportedOperationException();
	}

	/**
	 * Fails through Validate.requireNonNull when the piece has no space in the current state, so
	 * callers must pass a piece that stands on the board.
	 */
	public final Vector2 shipPosition(Piece who) {
		return cellPositionOf((Cell) Validate.requireNonNull(board.currentState().spaceOf(who)));
	}

	public final Vector2 anchorFor(Player player) {
		return applyFlip(player, tmp.b(228, 93));
	}

	final Vector2 flipIfNeeded(Player player, Vector2 v) {
		// The e component is negated only when flipped() is false and the player is GREEN, YELLOW
		// or null; when flipped() is true nothing changes.
		if (!(flipped() || (player == Player.BLUE || player == Player.RED))) {
			v.e = -v.e;
		}
		return v;
	}

	/**
	 * Dispatches on the runtime type, and any other Entity throws IllegalArgumentException.
	 */
	public final Vector2 positionOfItem(Entity item) {
		if (item instanceof Piece) {
			return shipPosition((Piece) item);
		} else if (item instanceof Cell) {
			return cellPositionOf((Cell) item);
		} else if (item instanceof Spinner) {
			return groupCenter((Spinner) item);
		} else {
			throw new IllegalArgumentException("don't know how to position " + item);
		}
	}

	/**
	 * Sums the grid positions of the route cells that have a position, then scales the sum.
	 */
	public final Vector2 groupCenter(Spinner sector) {
		sum.a(Vector2.c);
		for (Cell cell : board.currentState().board.cellsOnRoute(sector)) {
			if (cell.hasPosition()) {
				sum.c(cellPosition(cell.row, cell.column));
			}
		}
		// The divisor is sector.cells.length, so 4 cells give a factor of 0.25; an empty sector
		// gives 1f / 0, which is positive infinity.
		sum.a(1f / sector.cells.length);
		return tmp.a(sum);
	}

	public final Vector2 cellPositionOf(Cell cell) {
		Validate.requireNonNull(cell);
		CellType type = cell.type;
		if (cell.hasPosition()) {
			return cellPosition(cell.row, cell.column);
		}
		if (type == CellType.BLACK_HOLE) {
			return center();
		}
		// Holding cells sit at an offset from the player's anchor: dy starts at -10 and dx is -72,
		// 0 or 72 by holding type; for a GREEN HOLDING_ASTEROID with flipped() false, flipIfNeeded
		// turns the -10 into 10.
		if (cell.isHolding()) {
			float dx = 0;
			float dy = -10;
			switch (cell.type) {
				case HOLDING_MOTHER_SHIP:
					dx += -72;
					break;
				case HOLDING_ESCORT_SHIP:
					dx += 0;
					break;
				case HOLDING_ASTEROID:
					dx += 72;
					break;
				default:
					break;
			}
			Vector2 v = tmp.b(dx, dy);
			v = flipIfNeeded(cell.player, v);
			v.b(rotationFor(cell.player));
			// The offset is read into locals before anchorFor runs, because anchorFor also goes
			// through tmp, the field v was built from; the sum is then written back into the
			// anchor vector.
			float rotX = v.d;
			float rotY = v.e;
			Vector2 anchor = anchorFor(cell.player);
			rotX += anchor.d;
			rotY += anchor.e;
			anchor.d = rotX;
			anchor.e = rotY;
			return anchor;
		}
		// Cells with no grid position that are neither the black hole nor holding cells are
		// rejected.
		throw new IllegalArgumentException("unknown cell type " + type);
	}

	public final Vector2 bottomAnchorFor(Player player) {
		return applyFlip(player, tmp.b(340, 205));
	}

	public final Vector2 motherShipPosition(Player player) {
		Piece ship = board.currentState().findPiece(PieceType.MOTHER_SHIP, player);
		// Falls back to the board center when that player has no mother ship in the current state.
		return ship == null ? center() : shipPosition(ship);
	}

	public final float rotationFor(Player player) {
		// Without flipping, or for a null player, the result is 0; when flipped, GREEN gets 180,
		// BLUE 90, RED 0 and YELLOW -90.
		if (flipped() && player != null) {
			switch (player) {
				case GREEN:
					return 180;
				case BLUE:
					return 90;
				case RED:
					return 0;
				case YELLOW:
					return -90;
			}
		}
		return 0;
	}
}
