/*
 * Builds a fresh Board for the given mode and player types by feeding LevelBuilder a fixed 15-line
 * text grid. The player colors come from PlayerColors for the number of player types, so the array
 * must hold 1 to 4 entries.
 */
package com.cymevan.game;

import com.cymevan.computer.GameMode;

final class AlternateLevelFactory implements LevelFactory {
    @Override
    public final Board createLevel(GameMode mode, PlayerType[] playerTypes) {
        // In the grid, even lines hold cells at even positions and odd lines hold 'c' spinners
        // between four cells; '@' marks black hole mouths, digits home planets, capitals mother
        // ships, lower-case letters escort ships and '*' asteroids.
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
