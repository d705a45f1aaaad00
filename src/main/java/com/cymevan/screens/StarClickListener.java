/*
 * A click on the star row reports TRUE to the RateDialog, which records the rating, opens the
 * rating page and fires its callback, and then closes the dialog.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class StarClickListener extends ClickListener {

    final RateDialog dialog;

    StarClickListener(RateDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void a(InputEvent event) {
        dialog.a(Boolean.TRUE);
        dialog.s();
    }
}
