/*
 * Runs once at the end of the start screen's exit sequence and passes startscreen.png, the name
 * that StartScreen's constructor loads, to the shared asset manager's b.
 */
package com.cymevan.screens;

import com.cymevan.scene.OnceAction;

final class UnloadStartTextureTask extends OnceAction {

    final StartScreen screen;

    UnloadStartTextureTask(StartScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    protected final void perform() {
        screen.game.manager.b("startscreen.png");
    }
}
