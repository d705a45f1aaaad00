// Stand-in for libGDX scene2d InputListener: input events become calls of its hooks, touch down also under its real name.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

public class InputListener implements EventListener {
    private final Vector2 local = new Vector2();

    @Override
    public boolean handle(Event e) {
        if (!(e instanceof InputEvent)) {
            return false;
        }
        InputEvent event = (InputEvent) e;
        switch (event.i) {
            case keyDown:
                return a(event, event.n);
            case keyUp:
                return d(event.n);
            default:
                break;
        }
        event.toCoordinates(event.c, local);
        switch (event.i) {
            case touchDown:
                return a(event, local.d, local.e, event.l, event.m);
            case touchUp:
                touchUp(event, local.d, local.e, event.l, event.m);
                return true;
            case touchDragged:
                touchDragged(event, local.d, local.e, event.l);
                return true;
            // Enter and exit events land here with no hook called; libGDX's InputListener calls
            // its enter or exit hook first and then also returns false.
            default:
                return false;
        }
    }

    /** touchDown: true takes the touch, so drags and the touch up come here */
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        return touchDown(event, x, y, pointer, button);
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }

    public void touchDragged(InputEvent event, float x, float y, int pointer) {
    }

    /** keyDown */
    public boolean a(InputEvent event, int keyCode) {
        return false;
    }

    /** keyUp */
    public boolean d(int keyCode) {
        return false;
    }
}
