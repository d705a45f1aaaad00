/*
 * Builds a fresh Board for the given mode and player types from a fixed 15-line text grid handed
 * to LevelBuilder, with player colors chosen by PlayerColors from the number of player types.
 */
package com.cymevan.game;

import com.cymevan.computer.GameMode;

final class ClassicLevelFactory implements LevelFactory {
    @Override
    public final Board createLevel(GameMode mode, PlayerType[] playerTypes) {
        // Pieces and home planets of inactive colors are dropped. With two player types only RED
        // and GREEN play, so the 'O', 'o', 'B' and 'b' ships are left out and home planets '2' and
        // '3' become normal cells.
        return new LevelBuilder()
                .setMode(mode)
                .setPlayers(PlayerColors.playerColors(playerTypes.length))
                .setPlayerTypes(playerTypes)
                .setRows(
                        /*         012345678901234 */
                        /* 0 */   "    g g g G    ",
                        /* 1 */   "     c   c     ",
                        /* 2 */   "  2 g g g . 0  ",
                        /* 3 */   "   c   c   c   ",
                        /* 4 */   "O . . * * . b b",
                        /* 5 */   " c   c   c   c ",
                        /* 6 */   "o o * @ @ * b b",
                        /* 7 */   "   c       c   ",
                        /* 8 */   "o o * @ @ * b b",
                        /* 9 */   " c   c   c   c ",
                        /*10 */   "o o . * * . . B",
                        /*11 */   "   c   c   c   ",
                        /*12 */   "  1 . r r r 3  ",
                        /*13 */   "     c   c     ",
                        /*14 */   "    R r r r    ")
                .build();
    }
}
