/*
 * Lists the three piece kinds, each with a movable flag, a size, a value and its matching holding
 * CellType; ASTEROID is the only kind that cannot move. PieceTypeSerializer stores the constant
 * names.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;

public enum PieceType {
    ESCORT_SHIP(true, 1, 10, CellType.HOLDING_ESCORT_SHIP),
    MOTHER_SHIP(true, 2, 20, CellType.HOLDING_MOTHER_SHIP),
    ASTEROID(false, 1, 6, CellType.HOLDING_ASTEROID);

    public static final Json.Serializer serializer = new PieceTypeSerializer();
    public final boolean movable;
    public final int size;
    public final int value;
    final CellType holdingCellKind;

    private PieceType(boolean movable, int size, int value, CellType holdingCellKind) {
        this.movable = movable;
        this.size = size;
        this.value = value;
        this.holdingCellKind = holdingCellKind;
    }
}
