/*
 * Same scheme as PieceTypeSerializer, applied to Player: written by constant name and read with
 * valueOf, which throws IllegalArgumentException for an unknown name; null is written as null.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

final class PlayerSerializer implements Json.Serializer {
    public final Object a(Json json, JsonValue jsonValue) {
        return jsonValue.p() ? null : Player.valueOf(jsonValue.a());
    }

    public final void a(Json json, Object object) {
        Player p = (Player) object;
        if (p == null) {
            json.b(null);
        } else {
            json.b(p.name());
        }
    }
}
