/*
 * Key handler that GameApp adds only for some application types. On key down, codes 34, 45, 59 and
 * 60 are handled and return true; every other code returns false. On key up, 59 and 60 put
 * timeScale back to 1.
 */
package com.cymevan;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public final class KeyListener extends InputListener {
    final GameApp app;

    public KeyListener(GameApp game) {
        this.app = game;
    }

    @Override
    public final boolean a(InputEvent event, int keycode) {
        switch (keycode) {
            case 34: {
                int x = this.app.lastX;
                int y = this.app.lastY;
                return true;
            }
            case 45:
                Gdx.a.f();
                return true;
            case 59:
            case 60:
                // slow motion while the key is held
                this.app.timeScale = 0.1f;
                return true;
            default:
                return false;
        }
    }

    /**
     * Releasing either key restores full speed, even while the other is still held.
     */
    @Override
    public final boolean d(int keycode) {
        switch (keycode) {
            case 59:
            case 60:
                this.app.timeScale = 1.0f;
                return true;
            default:
                return false;
        }
    }
}
