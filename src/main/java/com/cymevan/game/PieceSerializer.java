package com.cymevan.game;

import com.badlogic.gdx.utils.o;
import com.badlogic.gdx.utils.s;
import com.badlogic.gdx.utils.u;

/**
 * The keys id, type, player and startCell must match between reading and writing. Reading goes
 * through the Piece constructor, so its id check applies.
 */
final class PieceSerializer implements s {
    public final Object a(o json, u jsonValue) {
        byte id = jsonValue.f("id");
        PieceType type = (PieceType) json.a(PieceType.class, (Class) null, jsonValue.a("type"));
        Player player = (Player) json.a(Player.class, (Class) null, jsonValue.a("player"));
        byte startCell = jsonValue.f("startCell");
        return new Piece(id, type, player, startCell);
    }

    public final void a(o json, Object object) {
        Piece piece = (Piece) object;
        json.a();
        json.a("id", piece.id);
        json.a("type", piece.type);
        json.a("player", piece.player);
        json.a("startCell", piece.startCell);
        json.b();
    }
}
