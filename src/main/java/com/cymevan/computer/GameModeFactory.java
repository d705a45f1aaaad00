/*
 * Reads and writes GameMode values for libGDX Json; the write side emits the constant's name() and
 * the read side turns that string back with valueOf, so the two stay symmetric.
 */
package com.cymevan.computer;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

final class GameModeFactory implements Json.Serializer{
    @Override
    public final Object a(Json json, JsonValue data) {
        // Stored by constant name, so renaming a GameMode constant breaks reading older data;
        // valueOf throws IllegalArgumentException for an unknown name.
        return data.p() ? null : GameMode.valueOf(data.a());
    }

    @Override
    public final void a(Json json, Object object) {
        final GameMode mode = (GameMode) object;
        // Null is written without calling name(), which would throw on it.
        if(mode == null){
            json.b(null);
        }else{
            json.b(mode.name());
        }
    }
}
