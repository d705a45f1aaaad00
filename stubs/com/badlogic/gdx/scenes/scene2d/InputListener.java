// Stand-in for libGDX scene2d InputListener (real name): the touch hooks under their real names.
package com.badlogic.gdx.scenes.scene2d;

public class InputListener extends h {
    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        return touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchUp(f event, float x, float y, int pointer, int button) {
        touchUp((InputEvent) event, x, y, pointer, button);
    }

    @Override
    public void touchDragged(f event, float x, float y, int pointer) {
        touchDragged((InputEvent) event, x, y, pointer);
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }

    public void touchDragged(InputEvent event, float x, float y, int pointer) {
    }
}
