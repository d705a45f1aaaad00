package com.cymevan.game;

import com.cymevan.computer.GameMode;

/**
 * Factory interface for creating level instances.
 */
public interface LevelFactory {
    /**
     * Shared instances; each call builds a new builder and Board. CLASSIC and ALTERNATE use the
     * same grid.
     */
    final static LevelFactory CLASSIC = new ClassicLevelFactory();
    final static LevelFactory ALTERNATE = new AlternateLevelFactory();
    final static LevelFactory RANDOM = new RandomLevelFactory();

    /**
     * Creates a new board instance.
     * @param mode the mode the board is running in. Cannot be null.
     * @param playerTypes the initial player types, one per player.
     */
    public abstract Board createLevel(GameMode mode, PlayerType[] playerTypes);
}
