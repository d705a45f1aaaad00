/*
 * Chooses the colors in play for a player count from one to four, always starting with RED.
 */
package com.cymevan.game;

public final class PlayerColors {
    static Player[] playerColors(int playerCount) {
        switch (playerCount) {
            case 1:
                return new Player[] {
                        Player.RED,
                };
            case 2:
                return new Player[] {
                        Player.RED,
                        Player.GREEN,
                };
            case 3:
                return new Player[] {
                        Player.RED,
                        Player.GREEN,
                        Player.BLUE,
                };
            case 4:
                // With four players YELLOW comes second, before GREEN and BLUE; with fewer players
                // YELLOW is absent.
                return new Player[] {
                        Player.RED,
                        Player.YELLOW,
                        Player.GREEN,
                        Player.BLUE,
                };
            // Any other count, such as 0 or 5, throws IllegalStateException.
            default:
                throw new IllegalStateException("invalid number of players " + playerCount);
        }
    }
}
