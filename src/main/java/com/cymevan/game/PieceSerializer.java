/*
 * Converts a Piece to and from a JSON object with the keys id, type, player and startCell; reading
 * and writing must use the same keys.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

final class PieceSerializer implements Json.Serializer {
    public final Object a(Json json, JsonValue jsonValue) {
        byte id = jsonValue.f("id");
        // Type and player go through json by class, so whatever serializers json holds for
        // PieceType and Player decide their format.
        PieceType type = (PieceType) json.a(PieceType.class, null, jsonValue.a("type"));
        Player player = (Player) json.a(Player.class, null, jsonValue.a("player"));
        byte startCell = jsonValue.f("startCell");
        return new Piece(id, type, player, startCell);
    }

    public final void a(Json json, Object object) {
        Piece piece = (Piece) object;
        json.a();
        json.a("id", piece.id);
        json.a("type", piece.type);
        json.a("player", piece.player);
        json.a("startCell", piece.startCell);
        json.b();
    }
}
