package com.cymevan.computer;

public enum GameMode {
    TUTORIAL,
    HUMAN_VS_COMPUTER,
    HUMAN_VS_HUMAN_LOCAL;

    /**
     * One static GameModeFactory, shared by every caller.
     */
    public static final com.badlogic.gdx.utils.s DEFAULT_FACTORY = new GameModeFactory();
}
