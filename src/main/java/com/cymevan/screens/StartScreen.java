package com.cymevan.screens;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.utils.bf;
import com.cymevan.Assets;
import com.cymevan.scene.Callback;

/**
 * This screen shows the start screen image for a short moment.
 */
public final class StartScreen extends com.badlogic.gdx.scenes.scene2d.e implements Callback {
     final Assets game;
    private final com.badlogic.gdx.scenes.scene2d.ui.k logo;
    public float remaining; // the number of seconds which are remaining

    public StartScreen(Assets assets) {
        game = assets;

        com.badlogic.gdx.a.f manager = assets.manager;
        com.badlogic.gdx.a.a.y parms = new com.badlogic.gdx.a.a.y();
        parms.f = com.badlogic.gdx.graphics.t.Linear;
        parms.g = com.badlogic.gdx.graphics.t.Linear;
        // Both manager calls take the file name and come before getStartScreen, which reads that
        // texture. The linear filter is also set directly on the texture that comes back.
        manager.a("startscreen.png", com.badlogic.gdx.graphics.r.class, parms);
        assets.manager.d("startscreen.png");

        com.badlogic.gdx.graphics.r startscreen = assets.getStartScreen();
        com.badlogic.gdx.graphics.t filter = com.badlogic.gdx.graphics.t.Linear;
        startscreen.b(filter, filter);

        logo = new com.badlogic.gdx.scenes.scene2d.ui.k(assets.getStartScreen());
        logo.a(bf.fit);
        logo.r = 1;
        b(logo);

        // For the application type compared here there is no wait. Otherwise the image stays for 2
        // seconds.
        if (com.badlogic.gdx.h.a.e() == b_2.b) {
            remaining = 0.0f;
        } else {
            remaining = 2.0f;
        }
    }

    @Override
    public final void invoke() {
        c(1);
        a(com.badlogic.gdx.scenes.scene2d.a.a.a(
                com.badlogic.gdx.scenes.scene2d.a.a.b(
                        com.badlogic.gdx.scenes.scene2d.a.a.a(1.0f, com.badlogic.gdx.math.d.d),
                        com.badlogic.gdx.scenes.scene2d.a.a.a(0.0f, 0.0f, 1.0f, com.badlogic.gdx.math.d.d)),
                com.badlogic.gdx.scenes.scene2d.a.a.a(), new UnloadStartTextureTask(this)));
    }

    @Override
    public final void a(float delta) {
        super.a(delta);
        // remaining keeps falling past zero; it is never clamped.
        remaining -= delta;
    }

    @Override
    protected final void a(com.badlogic.gdx.scenes.scene2d.e scene2d) {
        super.a(scene2d);
        // Every call also fires SetSidebarEvent(false), which makes MusicManager drop its music.
        a(new SetSidebarEvent(false));
    }

    @Override
    public final void c(float width, float height) {
        // The logo is resized with the screen so that the fit scaling uses the current size.
        super.c(width, height);
        logo.c(width, height);
    }
}
