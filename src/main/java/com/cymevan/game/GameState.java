/*
 * Holds one snapshot of a match on a Board: where each piece sits, whose turn it is, the turn
 * phase, and the spin and jump counters. Positions live in two byte arrays kept in step, with -1
 * meaning off the board or empty, and placePiece updates both when a piece moves. Ownership is not
 * stored; it is derived from the cell a piece stands on, and most queries build on spaceOf.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.StringBuilder;
import java.util.Arrays;

public class GameState {
  public static final Json.Serializer SERIALIZER = new GameStateSerializer();

  public Board board;

  // Index into pieces is the key.
  // Index into cells is the value.
  // pieceLocations[piece.id] = the cell ID where that piece is.
  byte[] pieceLocations;

  // Converse of pieceLocations.
  // Index into cells is the key.
  // Index into pieces is the value.
  byte[] pieceAtSpace;

  /**
   * Index into board.players; getCurrentPlayer maps it back to a Player.
   */
  int currentPlayer;
  public GamePhase turnState;

  public boolean canSpinAgain;

  public boolean spunOnce;

  public int jumpsEarned;

  /**
   * Leaves board and both arrays null; copyFrom allocates arrays when they are null, so an
   * instance made here can be filled by it.
   */
  public GameState() {}

  public GameState(Board board) {
    this(board, initialLocations(board));
  }

  public GameState(Board board, byte[] pieceLocations) {
    // One location per piece is required. The array is kept, not copied, so later writes to it by
    // the caller would bypass pieceAtSpace.
    Validate.requireTrue(board.pieces.length == pieceLocations.length);
    this.board = board;
    this.pieceLocations = pieceLocations;

    // Start every cell empty, then record each placed piece; if two pieces share a cell, the
    // higher piece id wins because it is written last.
    pieceAtSpace = new byte[board.cells.length];
    for (byte i = 0; i < pieceAtSpace.length; i++) {
      pieceAtSpace[i] = -1;
    }
    for (byte i = 0; i < this.pieceLocations.length; i++) {
      final byte location = this.pieceLocations[i];
      if (location != -1) {
        pieceAtSpace[location] = i;
      }
    }

    // Every new state starts with player 0 in SPIN with counters cleared; the serializer
    // overwrites these after construction.
    currentPlayer = 0;
    turnState = GamePhase.SPIN;
    canSpinAgain = false;
    spunOnce = false;
    jumpsEarned = 0;
  }

  public GameState(final GameState original) {
    copyFrom(original);
  }

  /**
   * Location i comes from board.pieces[i], matching the constructor, which treats array index i as
   * the piece id.
   */
  private static byte[] initialLocations(Board board) {
    final Piece[] pieces = board.pieces;
    final byte[] locations = new byte[pieces.length];
    for (int i = 0; i < locations.length; i++) {
      locations[i] = pieces[i].startCell;
    }
    return locations;
  }

  /**
   * Mother ships show the upper-case first letter of the player's name and escorts the lower-case
   * one, so for a name starting with B they print as B and b.
   */
  private static char pieceSymbol(Piece piece) {
    if (piece != null) {
      switch (piece.type) {
        case MOTHER_SHIP:
          return Character.toUpperCase(piece.player.name().charAt(0));
        case ESCORT_SHIP:
          return Character.toLowerCase(piece.player.name().charAt(0));
        case ASTEROID:
          return '*';
      }
    }
    return ' ';
  }

  /**
   * A null player searches the unowned pieces. The first piece of the type is returned, and
   * finding none throws rather than returning null.
   */
  public final Piece findPiece(PieceType type, Player player) {
    final Piece[] pieces = (player == null) ? board.unownedPieces : board.piecesOf(player);
    for (Piece p : pieces) {
      if (p.type == type) {
        return p;
      }
    }
    throw new IllegalArgumentException("no matching piece found for " + type + ", " + player);
  }

  /* Returns null in case of no piece on that space. */
  public final Piece pieceAt(final Cell space) {
    final byte pieceId = pieceAtSpace[space.id];
    return pieceId == -1 ? null : board.pieces[pieceId];
  }

  public final Player getCurrentPlayer() {
    return board.players[currentPlayer];
  }

  /* Returns null for a piece that is not on the board. */
  public final Cell spaceOf(final Piece piece) {
    final byte location = pieceLocations[piece.id];
    return location == -1 ? null : board.cells[location];
  }

  /**
   * Passing a null space takes the piece off the board.
   */
  public final GameState placePiece(final Piece piece, final Cell space) {
    final byte pieceId = piece.id;
    final byte prevLocation = pieceLocations[pieceId];
    final byte newLocation = (space == null ? -1 : space.id);
    if (prevLocation == newLocation) {
      // no-op movement.
      return this;
    }
    // The piece's own entry changes first so the search below cannot find the moving piece at its
    // old cell.
    pieceLocations[pieceId] = newLocation;

    // clear old space
    if (prevLocation != -1) {
      // The old cell is cleared only if it recorded this piece; another piece still there, the
      // lowest id first, then takes it over. The new cell always records the moved piece.
      if (pieceAtSpace[prevLocation] == pieceId) {
        pieceAtSpace[prevLocation] = -1;
        for (byte i = 0; i < pieceLocations.length; i++) {
          if (pieceLocations[i] == prevLocation) {
            pieceAtSpace[prevLocation] = i;
            break;
          }
        }
      }
    }
    // put in new space
    if (newLocation != -1) {
      pieceAtSpace[newLocation] = pieceId;
    }
    return this;
  }

  public final GameState setCurrentPlayer(Player player) {
    currentPlayer = Validate.requireNonNegative(board.playerIndex(player));
    return this;
  }

  /**
   * Arrays are reused when lengths match, so repeated copies into one scratch state avoid
   * allocation; the Board is shared, not copied.
   */
  public final GameState copyFrom(final GameState original) {
    board = original.board;

    if (pieceLocations == null || pieceLocations.length != original.pieceLocations.length) {
      pieceLocations = new byte[original.pieceLocations.length];
    }
    System.arraycopy(original.pieceLocations, 0, pieceLocations, 0, original.pieceLocations.length);

    if (pieceAtSpace == null || pieceAtSpace.length != original.pieceAtSpace.length) {
      pieceAtSpace = new byte[original.pieceAtSpace.length];
    }
    System.arraycopy(original.pieceAtSpace, 0, pieceAtSpace, 0, original.pieceAtSpace.length);

    currentPlayer = original.currentPlayer;
    turnState = original.turnState;
    spunOnce = original.spunOnce;
    canSpinAgain = original.canSpinAgain;
    jumpsEarned = original.jumpsEarned;

    return this;
  }

  /**
   * Only pieces in board.unownedPieces that currently sit on a holding cell with a player are
   * counted, indexed by Player ordinal.
   */
  public final void countPiecesPerPlayer(final PlayerInts out) {
    for (int i = 0; i < out.values.length; i++) {
      out.values[i] = 0;
    }
    for (final Piece piece : board.unownedPieces) {
      final Player player = ownerOf(piece);
      if (player != null) {
        out.values[player.ordinal()]++;
      }
    }
  }

  public final boolean isOwnedBy(final Piece piece, final Player player) {
    return ownerOf(piece) == player;
  }

  /**
   * Same 31-multiplier scheme as Arrays.hashCode with a different seed, over positions only, so
   * states differing just in player, phase or counters hash alike.
   */
  public final int locationHash() {
    int hash = 1994681708;
    for (byte p : pieceLocations) {
      hash = 31 * hash + p;
    }
    return hash;
  }

  /**
   * With a null player this counts the unowned pieces nobody holds, including those off the board.
   */
  public final int countOwnedBy(final Player player) {
    int cnt = 0;
    for (final Piece piece : board.unownedPieces) {
      if (isOwnedBy(piece, player)) {
        cnt++;
      }
    }
    return cnt;
  }

  /**
   * Only BLACK_HOLE cells count; BLACK_HOLE_MOUTH is a separate type.
   */
  public final boolean isInBlackHole(final Piece piece) {
    final Cell line = spaceOf(piece);
    return (line != null && line.type == CellType.BLACK_HOLE);
  }

  public final boolean canJump(final Piece piece) {
    final Cell space = spaceOf(piece);
    return (space != null && space.hasPosition());
  }

  public final boolean isActive(final Piece piece) {
    final Cell space = spaceOf(piece);
    return (space != null && space.isHolding());
  }

  /* Returns null for unowned pieces. */
  public final Player ownerOf(final Piece piece) {
    // A piece has an owner only while its cell is holding and tied to a player.
    final Cell space = spaceOf(piece);
    return (space != null && space.isHolding() && space.player != null) ? space.player : null;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GameState gameState = (GameState) o;
    // pieceAtSpace is left out since it is built from pieceLocations; hashCode uses the same
    // fields.
    return currentPlayer == gameState.currentPlayer &&
        spunOnce == gameState.spunOnce &&
        canSpinAgain == gameState.canSpinAgain &&
        jumpsEarned == gameState.jumpsEarned &&
        board.equals(gameState.board) &&
        Arrays.equals(pieceLocations, gameState.pieceLocations) &&
        (turnState == gameState.turnState);
  }

  @Override
  public int hashCode() {
    int result = board.hashCode();
    result = 31 * result + Arrays.hashCode(pieceLocations);
    result = 31 * result + currentPlayer;
    result = 31 * result + turnState.hashCode();
    result = 31 * result + (spunOnce ? 1 : 0);
    result = 31 * result + (canSpinAgain ? 1 : 0);
    result = 31 * result + jumpsEarned;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder out = new StringBuilder();

    // The outer loop runs over rows, so each output line is one row of the board.
    for (int row = 0; row < board.rowCount; row++) {
      for (int column = 0; column < board.columnCount; column++) {
        char code;
        final Cell space = board.cellAt(row, column);
        if (space == null) {
          code = ' ';
        } else {
          switch (space.type) {
            case BLACK_HOLE_MOUTH:
              code = '@';
              break;
            case HOME_PLANET:
              // Only the first digit of the player's ordinal fits in one character.
              code = Integer.toString(space.player.ordinal()).charAt(0);
              break;
            default:
              code = '.';
              break;
          }
          final Piece piece = pieceAt(space);
          if (piece != null) {
            code = pieceSymbol(piece);
          }
        }
        out.a(code);
        out.a(' ');
      }
      out.a("\n");
    }

    // After the grid, one line per player lists its pieces' symbols, then one line lists pieces in
    // the black hole.
    for (final Player player : board.players) {
      out.a(player.toString().toLowerCase());
      out.a(": [");
      for (final Piece piece : board.pieces) {
        if (ownerOf(piece) == player) {
          out.a(pieceSymbol(piece));
        }
      }
      out.a("]\n");
    }

    out.a("black hole: [");
    for (final Piece piece : board.pieces) {
      if (isInBlackHole(piece)) {
        out.a(pieceSymbol(piece));
      }
    }
    out.a("]\n");

    return out.toString();
  }
}
