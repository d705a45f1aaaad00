/*
 * Saves a GameHistory as its first state, its current state and its move list, and loads it by
 * replaying the moves from the first state. The replay goes through applyMove, so an invalid move
 * throws, and the replayed result must equal the stored final state or loading fails.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

final class GameHistorySerializer implements Json.Serializer {
    @Override
    public final Object a(Json json, JsonValue jsonData) {
        GameState initialState = json.readValue(GameState.class, null, jsonData.a("initialState"));
        // The stored first state has already passed through resolveForced, and this constructor
        // applies it once more.
        GameHistory history = new GameHistory(initialState);
        MoveList moveList = json.readValue(MoveList.class, null, jsonData.a("moves"));
        for (int i=0; i<moveList.size; ++i) {
            history.applyMove(moveList.moves[i], GameListener.NO_OP);
        }
        GameState finalState = json.readValue(GameState.class, null, jsonData.a("finalState"));
        if (!history.currentState().equals(finalState)) {
            throw new RuntimeException("invalid or old save file: final state does not match");
        }
        return history;
    }

    @Override
    public final void a(Json json, Object object) {
        GameHistory history = (GameHistory) object;
        json.a();
        json.writeValue("initialState", history.states.get(0));
        json.writeValue("finalState", history.currentState());
        json.writeValue("moves", history.moves);
        json.b();
    }
}
