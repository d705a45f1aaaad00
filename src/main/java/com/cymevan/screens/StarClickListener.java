package com.cymevan.screens;

final class StarClickListener extends com.badlogic.gdx.scenes.scene2d.b.g {

    final RateDialog dialog;

    StarClickListener(RateDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void a(com.badlogic.gdx.scenes.scene2d.f event) {
        dialog.a(Boolean.TRUE);
        dialog.s();
    }
}
