// Stand-in for libGDX scene2d ClickListener: touch down and up over one actor is a click.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class ClickListener extends InputListener {
    /** how far a touch may wander from its touch down and still click */
    private static final float tapSquareSize = 14;
    private float touchDownX = -1;
    private float touchDownY = -1;
    private int pressedPointer = -1;
    private boolean pressed;

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        // Button 0 is fixed here, where libGDX's ClickListener has setButton, with -1 for any
        // button.
        if (pressed || (pointer == 0 && button != 0)) {
            return false;
        }
        pressed = true;
        pressedPointer = pointer;
        touchDownX = x;
        touchDownY = y;
        return true;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (pointer == pressedPointer) {
            pressed = isOver(event.c, x, y);
            if (!pressed) {
                touchDownX = -1;
                touchDownY = -1;
            }
        }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == pressedPointer) {
            boolean click = isOver(event.c, x, y) && !(pointer == 0 && button != 0);
            pressed = false;
            pressedPointer = -1;
            if (click) {
                // No tap count is kept and clicks get no coordinates, unlike libGDX's
                // clicked(event, x, y).
                a(event);
            }
        }
    }

    /** Over the actor, or still within the tap square of the touch down. */
    public boolean isOver(Actor actor, float x, float y) {
        Actor hit = actor.hit(x, y, true);
        if (hit != null && hit.isDescendantOf(actor)) {
            return true;
        }
        return touchDownX != -1 && Math.abs(x - touchDownX) < tapSquareSize && Math.abs(y - touchDownY) < tapSquareSize;
    }

    public boolean isPressed() {
        return pressed;
    }

    /** clicked */
    public void a(InputEvent event) {
    }
}
