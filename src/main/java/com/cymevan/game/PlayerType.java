/*
 * Kinds of player; the computer kinds carry a difficulty label, and HUMAN has none (null).
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;

public enum PlayerType {
    HUMAN(null),
    COMPUTER_EASY("easy"),
    COMPUTER_NORMAL("normal"),
    COMPUTER_HARD("hard"),
    ;

    public final static Json.Serializer SERIALIZER = new PlayerTypeSerializer();

    public String label;
    PlayerType(String label) {
        this.label = label;
    }
}
