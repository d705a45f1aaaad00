/*
 * Writes a PieceType as its constant name and reads it back with valueOf, so renaming a constant
 * breaks stored data; an unknown name throws IllegalArgumentException.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

final class PieceTypeSerializer implements Json.Serializer {
    public final Object a(Json json, JsonValue jsonValue) {
        return jsonValue.p() ? null : PieceType.valueOf(jsonValue.a());
    }

    public final void a(Json json, Object object) {
        PieceType type = (PieceType) object;
        if (type == null) {
            json.b(null);
        } else {
            json.b(type.name());
        }
    }
}
