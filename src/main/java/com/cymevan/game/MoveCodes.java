/*
 * Packs each game move into one int and reads it back: the low byte is the move kind, bits 8 to 15
 * carry a roll, piece id or phase ordinal, and bits 16 to 23 carry a flag or a cell id. Kinds 0 to
 * 4 are invalid, spin, jump, rescue and skip; kinds 129 to 131 have the 0x80 bit set and are land,
 * next player and set phase.
 */
package com.cymevan.game;

public final class MoveCodes {
  static int encodeSetTurnState(final GamePhase turnState) {
    return (turnState.ordinal() << 8) | 0x83;
  }

  public static int encodeSpin(int roll, boolean spunTwice) {
    // Bit 16 is the bit canSpinAgain and isBonusFlag read; encodeSpin(3, true) = 768 + 1 + 65536 =
    // 66305, and decodeArg gives 3 back.
    return roll << 8 | 1 | (spunTwice ? 1 : 0) << 16;
  }

  public static int encodeJump(int id, boolean fromFreePlanet) {
    return 2 | id << 8 | (fromFreePlanet ? 1 : 0) << 16;
  }

  public static int encodeRescue(int pieceId, int id) {
    // encodeRescue(5, 12) = 3 + 5*256 + 12*65536 = 787715, from which decodePieceIndex gives 5 and
    // decodeSpaceIndex gives 12.
    return 3 | pieceId << 8 | id << 16;
  }

  public static Cell decodeSpace(final int move, final Board board) {
    final byte cell = decodeSpaceIndex(move);
    return board.cells[cell];
  }

  public static Piece decodePiece(final int move, final Board board) {
    byte piece = decodePieceIndex(move);
    return board.pieces[piece];
  }

  public static Spinner decodeSector(final int movecode, final Board board) {
    final int sector = decodeArg(movecode);
    return board.routes[sector];
  }

  /**
   * Tests the kind byte against each known code in turn; an unmatched kind yields unknownMove
   * followed by the whole number.
   */
  public static String describe(int movecode) {
    if (isInvalid(movecode)) {
      return "invalid()";
    } else if (isJump(movecode)) {
      return "jump(" + decodePieceIndex(movecode) + ", " + isBonusFlag(movecode) + ")";
    } else if (isRescue(movecode)) {
      return "rescue(" + decodePieceIndex(movecode) + ", " + decodeSpaceIndex(movecode) + ")";
    } else if (isSkip(movecode)) {
      return "skip()";
    } else if (isSpin(movecode)) {
      return "spin(" + decodeArg(movecode) + ", " + canSpinAgain(movecode) + ")";
    } else if (isLand(movecode)) {
      return "land()";
    } else if (isNextPlayer(movecode)) {
      return "nextPlayer()";
    } else if (isSetTurnState(movecode)) {
      return "setTurnState(" + decodeTurnState(movecode) + ")";
    } else {
      return "unknownMove" + movecode;
    }
  }

  public static boolean isJump(int movecode) {
    return (movecode & 0xff) == 2;
  }

  public static boolean isInvalid(int movecode) {
    return (movecode & 0xff) == 0;
  }

  public static boolean isSpin(int movecode) {
    return (movecode & 0xff) == 1;
  }

  static boolean isSetTurnState(int movecode) {
    return (movecode & 0xff) == 131;
  }

  static boolean isLand(int movecode) {
    return (movecode & 0xff) == 129;
  }

  static boolean hasMarkerBit(int value) {
    return (value & 0x80) != 0;
  }

  static boolean isNextPlayer(int movecode) {
    return (movecode & 0xff) == 130;
  }

  static int decodeArg(int movecode) {
    return (movecode >> 8) & 0xff;
  }

  public static boolean canSpinAgain(int movecode) {
    return ((movecode >> 16) & 1) != 0;
  }

  static GamePhase decodeTurnState(int movecode) {
    int arg = decodeArg(movecode);
    return GamePhase.fromIndex(arg);
  }

  public static boolean isRescue(int movecode) {
    return (movecode & 0xff) == 3;
  }

  public static boolean isSkip(int movecode) {
    return (movecode & 0xff) == 4;
  }

  public static boolean isBonusFlag(int movecode) {
    return ((movecode >> 16) & 1) != 0;
  }

  static byte decodeSpaceIndex(final int movecode) {
    // The byte cast turns ids above 127 negative, so only ids 0 to 127 decode to a usable array
    // index; the same holds for piece ids below.
    return (byte)((movecode >> 16) & 0xff);
  }

  static byte decodePieceIndex(final int movecode) {
    return (byte)((movecode >> 8) & 0xff);
  }
}
