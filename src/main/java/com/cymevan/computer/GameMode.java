/*
 * The three play modes, plus one shared Json.Serializer instance exposed as DEFAULT_FACTORY.
 */
package com.cymevan.computer;

import com.badlogic.gdx.utils.Json;

public enum GameMode {
    TUTORIAL,
    HUMAN_VS_COMPUTER,
    HUMAN_VS_HUMAN_LOCAL;

    public static final Json.Serializer DEFAULT_FACTORY = new GameModeFactory();
}
