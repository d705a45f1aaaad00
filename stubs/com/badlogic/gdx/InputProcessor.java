// Stands in for libGDX's InputProcessor: what the backend delivers touches and keys to.
package com.badlogic.gdx;

/**
 * Only these five callbacks are declared. libGDX's InputProcessor also has keyTyped, mouseMoved
 * and scrolled.
 */
public interface InputProcessor {
    boolean keyDown(int keycode);

    boolean keyUp(int keycode);

    boolean touchDown(int screenX, int screenY, int pointer, int button);

    boolean touchUp(int screenX, int screenY, int pointer, int button);

    boolean touchDragged(int screenX, int screenY, int pointer);
}
