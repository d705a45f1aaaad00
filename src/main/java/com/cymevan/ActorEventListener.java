/*
 * Rebuilds the game screen when a ReloadEvent reaches the stage. It requeues the strings bundle
 * under the settings locale, installs a copy of the current GameScreen as root through setRoot,
 * and opens a new OptionsScreen on the stage. Before a game screen exists it does nothing.
 */
package com.cymevan;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.cymevan.screens.OptionsScreen;
import com.cymevan.screens.ReloadEvent;

final class ActorEventListener implements EventListener {
    final GameApp app;

    ActorEventListener(GameApp game) {
        this.app = game;
    }

    @Override
    public final boolean handle(Event event) {
        if (event instanceof ReloadEvent) {
            if (this.app.gameScene != null) {
                Assets assets = this.app.assets;
                assets.setLocale(this.app.settings.locale);
                assets.manager.d("strings");
                this.app.gameScene = this.app.gameScene.copy();
                this.app.setRoot(this.app.gameScene);
                new OptionsScreen(this.app.assets, this.app.settings).b(this.app.stage);
            }
        }
        // Every event, ReloadEvent included, gets false back.
        return false;
    }
}
