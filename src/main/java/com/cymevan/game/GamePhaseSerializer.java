/*
 * Stores a GamePhase as its constant name and reads it back with valueOf, keeping null as null in
 * both directions.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

final class GamePhaseSerializer implements Json.Serializer {

    @Override
    public final Object a(Json json, JsonValue data) {
        if (data.p()) {
            return null;
        } else {
            // valueOf throws IllegalArgumentException for text that matches no constant, so
            // renaming a constant breaks reading JSON written before the rename.
            return GamePhase.valueOf(data.a());
        }
    }

    @Override
    public final void a(Json json, Object object) {
        GamePhase value = (GamePhase)object;

        if (value == null) {
            json.b(null);
        } else {
            json.b(value.name());
        }
    }
}
