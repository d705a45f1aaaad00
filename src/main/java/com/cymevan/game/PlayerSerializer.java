package com.cymevan.game;

import com.badlogic.gdx.utils.o;
import com.badlogic.gdx.utils.s;
import com.badlogic.gdx.utils.u;

/**
 * Null round-trips as null. An unknown name makes valueOf throw IllegalArgumentException.
 */
final class PlayerSerializer implements s {
    public final Object a(o json, u jsonValue) {
        return jsonValue.p() ? null : Player.valueOf(jsonValue.a());
    }

    public final void a(o json, Object object) {
        Player p = (Player) object;
        if (p == null) {
            json.b((String) null);
        } else {
            json.b(p.name());
        }
    }
}
