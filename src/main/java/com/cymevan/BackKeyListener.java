package com.cymevan;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class BackKeyListener extends InputListener {
    final GameApp app;

    BackKeyListener(GameApp game) {
        this.app = game;
    }

    @Override
    public final boolean a(InputEvent event, int keycode) {
        // Either key code calls Gdx.a.f() unless event.f is set. The event still goes to the
        // superclass.
        if ((keycode == 4 || keycode == 131) && !event.f) {
            Gdx.a.f();
        }
        return super.a(event, keycode);
    }
}
