package com.cymevan.computer;

final class GameModeFactory implements com.badlogic.gdx.utils.s{
    @Override
    public final Object a(com.badlogic.gdx.utils.o o, com.badlogic.gdx.utils.u u) {
        // Stored by constant name, so renaming a GameMode constant breaks reading older data;
        // valueOf throws IllegalArgumentException for an unknown name.
        return u.p() ? null : GameMode.valueOf(u.a());
    }

    @Override
    public final void a(com.badlogic.gdx.utils.o o, Object o1) {
        final GameMode mode = (GameMode) o1;
        if(mode == null){
            o.b(null);
        }else{
            o.b(mode.name());
        }
    }
}
