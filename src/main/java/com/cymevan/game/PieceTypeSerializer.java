package com.cymevan.game;

import com.badlogic.gdx.utils.o;
import com.badlogic.gdx.utils.s;
import com.badlogic.gdx.utils.u;

/**
 * Null round-trips as null. An unknown name makes valueOf throw IllegalArgumentException.
 */
final class PieceTypeSerializer implements s {
    public final Object a(o json, u jsonValue) {
        return jsonValue.p() ? null : PieceType.valueOf(jsonValue.a());
    }

    public final void a(o json, Object object) {
        PieceType type = (PieceType) object;
        if (type == null) {
            json.b((String) null);
        } else {
            json.b(type.name());
        }
    }
}
