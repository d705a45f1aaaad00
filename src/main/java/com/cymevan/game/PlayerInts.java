/*
 * Holds one int per Player constant; valueFor indexes by ordinal, not by a board's player
 * position.
 */
package com.cymevan.game;

public final class PlayerInts {
    public final int[] values;

    public PlayerInts() {
        this.values = new int[Player.count];
    }

    public final int valueFor(Player player) {
        return this.values[player.ordinal()];
    }
}
