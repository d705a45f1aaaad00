/*
 * Handler for a RotateButton: when progress accepts the button's id it sets pressed, which
 * RotateButton.invoke reads later, and a rejected id leaves pressed as it was.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RotateClickListener extends ClickListener {
    final int id;
    final RotateButton button;
    final IntPredicate progress;

    RotateClickListener(RotateButton button, IntPredicate progress, int id) {
        this.button = button;
        this.progress = progress;
        this.id = id;
    }

    @Override
    public final void a(InputEvent event) {
        if (this.progress.test(this.id)) {
            this.button.pressed = true;
        }
    }
}
