/*
 * Builds a Board from a fixed text grid with scattered pieces; the shown code has no randomness.
 * It then adds one placement that puts a YELLOW MOTHER_SHIP on the cell whose type is the piece
 * type's holdingCellKind and whose owner is YELLOW.
 */
package com.cymevan.game;

import com.cymevan.computer.GameMode;

final class RandomLevelFactory implements LevelFactory {
    @Override
    public final Board createLevel(GameMode mode, PlayerType[] playerTypes) {
        LevelBuilder builder = new LevelBuilder();
        builder.setMode(mode);
        builder.setPlayers(PlayerColors.playerColors(playerTypes.length));
        builder.setPlayerTypes(playerTypes);

        builder.setRows(
                /*         012345678901234 */
                /* 0 */   "    . . . .    ",
                /* 1 */   "     c   c     ",
                /* 2 */   "  2 . . . R 0  ",
                /* 3 */   "   c   c   c   ",
                /* 4 */   ". B G * * . . .",
                /* 5 */   " c   c   c   c ",
                /* 6 */   ". * . @ @ b * .",
                /* 7 */   "   c       c   ",
                /* 8 */   ". . * @ @ * . .",
                /* 9 */   " c   c   c   c ",
                /*10 */   ". . . * . * o .",
                /*11 */   "   c   c   c   ",
                /*12 */   "  1 g . . . 3  ",
                /*13 */   "     c   c     ",
                /*14 */   "    . . . .    ");

        PieceType escortType = PieceType.MOTHER_SHIP;
        Player escortOwner = Player.YELLOW;
        // YELLOW is active only with four players, so with two or three player types the placement
        // is skipped.
        builder.placements.add(new PiecePlacement(
                builder,
                escortType,
                escortType == PieceType.ASTEROID ? null : escortOwner,
                escortType.holdingCellKind,
                escortOwner));

        return builder.build();
    }
}
