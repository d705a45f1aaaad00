/*
 * Lists the four players, each with a label and two int colors. Count holds the number of
 * constants and sizes PlayerInts and PlayerFloats, which index by ordinal, so constant order
 * matters.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;

public enum Player {
    RED("Rot", -1124064257, -13214721),
    YELLOW("Gelb", -863043329, -3784193),
    GREEN("Gruen", 1033699583, 1271530495),
    BLUE("Blau", 222953471, 1333460991);

    public static final int count = values().length;
    public static final Json.Serializer serializer = new PlayerSerializer();
    public final String label;
    public final int primaryColor;
    public final int secondaryColor;

    private Player(String label, int primaryColor, int secondaryColor) {
        this.label = label;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
