/*
 * Lists the cell kinds; the three holding kinds and BLACK_HOLE are off-board cells.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;

public enum CellType {
    NORMAL,
    HOME_PLANET,
    BLACK_HOLE_MOUTH,
    HOLDING_MOTHER_SHIP,
    HOLDING_ESCORT_SHIP,
    HOLDING_ASTEROID,
    BLACK_HOLE;

    /**
     * Seven, one per constant.
     */
    public static int cellTypeCount = values().length;
    public final static Json.Serializer SERIALIZER = new CellTypeSerializer();
}
