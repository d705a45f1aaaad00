/*
 * Shows a start image that fills the group and counts down a remaining time that is read
 * elsewhere. The constructor queues startscreen.png with linear filters through the asset manager,
 * calls the manager's d with that name, and then wraps the texture in a fit-scaled image. invoke
 * runs a one-second exit animation and then the task that passes the same name to the manager
 * again. Joining a parent fires SetSidebarEvent(false), which makes the music manager drop the
 * background track.
 */
package com.cymevan.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.b_2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.cymevan.Assets;
import com.cymevan.scene.Callback;

/**
 * This screen shows the start screen image for a short moment.
 */
public final class StartScreen extends Group implements Callback {
     final Assets game;
    private final Image logo;
    public float remaining; // the number of seconds which are remaining

    public StartScreen(Assets assets) {
        game = assets;

        AssetManager manager = assets.manager;
        com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter parms = new com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter();
        // Linear filtering is set in the load parameters and again on the texture below.
        parms.f = TextureFilter.Linear;
        parms.g = TextureFilter.Linear;
        manager.a("startscreen.png", Texture.class, parms);
        assets.manager.d("startscreen.png");

        Texture startscreen = assets.getStartScreen();
        TextureFilter filter = TextureFilter.Linear;
        startscreen.b(filter, filter);

        logo = new Image(assets.getStartScreen());
        logo.a(Scaling.fit);
        logo.r = 1;
        b(logo);

        // For the platform value b_2.b the countdown starts at 0, so the screen does not wait;
        // every other value waits 2 seconds.
        if (Gdx.a.e() == b_2.b) {
            remaining = 0.0f;
        } else {
            remaining = 2.0f;
        }
    }

    @Override
    public final void invoke() {
        c(1);
        // The texture task comes last in the sequence, so the image stays loaded until the
        // one-second animation has finished.
        a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1.0f, Interpolation.d),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.0f, 0.0f, 1.0f, Interpolation.d)),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(), new UnloadStartTextureTask(this)));
    }

    @Override
    public final void a(float delta) {
        super.a(delta);
        // The counter keeps falling below zero; readers must test for remaining <= 0, not for
        // equality.
        remaining -= delta;
    }

    @Override
    protected final void a(Group parent) {
        super.a(parent);
        a(new SetSidebarEvent(false));
    }

    @Override
    public final void c(float width, float height) {
        super.c(width, height);
        // The logo is sized to match the group, so fit scaling keeps the image's proportions
        // inside any screen shape.
        logo.c(width, height);
    }
}
