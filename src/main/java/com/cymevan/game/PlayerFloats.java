/*
 * Holds one float per Player constant, sized by Player.count, all starting at zero.
 */
package com.cymevan.game;

public final class PlayerFloats {
    public final float[] values;

    public PlayerFloats() {
        this.values = new float[Player.count];
    }
}
