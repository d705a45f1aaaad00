package com.cymevan.game;

import com.cymevan.computer.GameMode;

/**
 * Factory interface for creating level instances.
 */
public interface LevelFactory {
    /**
     * Shared instances; each call builds a new builder and Board. DEFAULT and EXPERIMENTAL use the
     * same grid.
     */
    final static LevelFactory DEFAULT = new ClassicLevelFactory();
    final static LevelFactory EXPERIMENTAL = new AlternateLevelFactory();
    final static LevelFactory TEST = new RandomLevelFactory();

    /**
     * Creates a new board instance.
     * @param mode the mode the board is running in. Cannot be null.
     * @param playerTypes the initial player types, one per player.
     */
    public abstract Board createLevel(GameMode mode, PlayerType[] playerTypes);
}
