// Stand-in for libGDX scene2d InputListener (obfuscated name): input events become calls of its hooks.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

public class h implements d {
    private final Vector2 local = new Vector2();

    @Override
    public boolean a(c e) {
        if (!(e instanceof f)) {
            return false;
        }
        f event = (f) e;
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
            default:
                return false;
        }
    }

    /** touchDown: true takes the touch, so drags and the touch up come here */
    public boolean a(f event, float x, float y, int pointer, int button) {
        return false;
    }

    public void touchUp(f event, float x, float y, int pointer, int button) {
    }

    public void touchDragged(f event, float x, float y, int pointer) {
    }

    /** keyDown */
    public boolean a(f event, int keyCode) {
        return false;
    }

    /** keyUp */
    public boolean d(int keyCode) {
        return false;
    }
}
