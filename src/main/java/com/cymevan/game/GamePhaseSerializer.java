package com.cymevan.game;

final class GamePhaseSerializer implements com.badlogic.gdx.utils.Json.Serializer {

    /**
     * Phases are stored by name, so renaming a constant makes older data fail in valueOf with
     * IllegalArgumentException.
     */
    @Override
    public final Object a(com.badlogic.gdx.utils.Json json, com.badlogic.gdx.utils.JsonValue data) {
        if (data.p()) {
            return null;
        } else {
            return GamePhase.valueOf(data.a());
        }
    }

    @Override
    public final void a(com.badlogic.gdx.utils.Json json, Object object) {
        GamePhase value = (GamePhase)object;

        if (value == null) {
            json.b(null);
        } else {
            json.b(value.name());
        }
    }
}
