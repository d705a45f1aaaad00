/*
 * Turns outside touches and two specific key codes into a dismissal of the BaseDialog it is given.
 * Both paths call cancel before s, so the dialog reports a null result first and then runs its
 * close animation.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class DialogInputListener extends InputListener {

    final BaseDialog dialog;

    DialogInputListener(BaseDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final boolean a(InputEvent event, float x, float y, int pointer, int button) {
        boolean handled = false;

        // A touch counts only when the event's b is the dialog itself and the point lies below 0
        // or beyond the dialog's i or j_2 value on either axis.
        if (event.b == dialog && (x < 0.0f || y < 0.0f || x > dialog.i
          || y > dialog.j_2)) {

            dialog.cancel();
            dialog.s();

            handled = true;
        }

        return handled;
    }

    @Override
    public final boolean a(InputEvent event, int keycode) {
        switch (keycode) {
            // Both listed key codes cancel and close, and the key is handled so it does not also
            // leave the app.
            case 4:
            case 131:
                dialog.cancel();
                dialog.s();
                return true;
            default:
                break;
        }

        return false;
    }
}
