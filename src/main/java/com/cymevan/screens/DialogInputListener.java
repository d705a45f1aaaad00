package com.cymevan.screens;

final class DialogInputListener extends com.badlogic.gdx.scenes.scene2d.h {

    final BaseDialog dialog;

    DialogInputListener(BaseDialog BaseDialog) {
        super();
        dialog = BaseDialog;
    }

    @Override
    public final boolean a(com.badlogic.gdx.scenes.scene2d.f event, float x, float y, int pointer, int button) {
        boolean handled = false;

        if (event.b == dialog && (x < 0.0f || y < 0.0f || x > dialog.i
          || y > dialog.j_2)) {

            // A tap outside the dialog reports null through cancel and then closes the dialog.
            dialog.cancel();
            dialog.s();

            handled = true;
        }

        return handled;
    }

    @Override
    public final boolean a(com.badlogic.gdx.scenes.scene2d.f event, int keycode) {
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
