/*
 * Converts a Cell to and from a JSON object with the keys id, type, row, column, rescue and
 * player. Reading rebuilds the Cell through its package-private constructor, so each stored field
 * comes back as it was written.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

final class CellSerializer implements Json.Serializer {
    @Override
    public final Object a(Json json, JsonValue jsonData) {
        byte id = jsonData.getByte("id");
        // An unknown type name makes valueOf throw IllegalArgumentException.
        CellType type = CellType.valueOf(jsonData.getString("type"));
        int row = jsonData.getInt("row"), column = jsonData.getInt("column");
        boolean rescued = jsonData.getBoolean("rescue");
        Player player = json.readValue(Player.class, null, jsonData.a("player"));
        return new Cell(id, type, row, column, rescued, player);
    }

    @Override
    public final void a(Json json, Object object) {
        Cell data = (Cell) object;
        json.a();
        json.writeValue("id", data.id);
        json.writeValue("type", data.type);
        json.writeValue("row", data.row);
        json.writeValue("column", data.column);
        json.writeValue("rescue", data.rescue);
        json.writeValue("player", data.player);
        json.b();
    }
}
