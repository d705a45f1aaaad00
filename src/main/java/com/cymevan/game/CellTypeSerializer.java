/*
 * Stores a CellType as its constant name and reads it back with valueOf, with null handled in both
 * directions.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

final class CellTypeSerializer implements Json.Serializer {
    @Override
    public final Object a(Json json, JsonValue jsonData) {
        // Unknown names throw IllegalArgumentException.
        return jsonData.p() ? null : CellType.valueOf(jsonData.a());
    }

    @Override
    public final void a(Json json, Object object) {
        CellType data = (CellType) object;
        if (data == null) json.b(null);
        else json.b(data.name());
    }
}
