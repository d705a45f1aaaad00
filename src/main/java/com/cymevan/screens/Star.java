package com.cymevan.screens;

import com.badlogic.gdx.graphics.Color;

public final class Star {

    final StarField  field;
    final com.badlogic.gdx.math.ai position;
    final Color   color;
    final com.badlogic.gdx.math.ai target;

    float progress;
    float scale;

    public Star(StarField field) {
        this.field = field;  // NOPMD - hold a back link to the parent widget
        position = new com.badlogic.gdx.math.ai();
        color = new Color();
        target = new com.badlogic.gdx.math.ai();
        reset();
        // This overrides the progress that reset set, using a wider range: -1 to 0, where reset
        // uses -0.2 to 0. So the first cycle can start farther out.
        progress = com.badlogic.gdx.math.ab.b(-1.0f, 0.0f);
    }

    final void reset() {
        // Every reset picks a new direction, progress, scale and colour, so no star repeats its
        // previous pass.
        position.a(com.badlogic.gdx.math.ai.a).b(com.badlogic.gdx.math.ab.c());
        progress = com.badlogic.gdx.math.ab.b(-0.2f, 0.0f);
        scale = com.badlogic.gdx.math.ab.b(0.2f, 1.0f);
        color.set(com.badlogic.gdx.math.ab.b(0.7f, 1.0f), com.badlogic.gdx.math.ab.b(0.7f, 1.0f),
                com.badlogic.gdx.math.ab.b(0.7f, 1.0f), com.badlogic.gdx.math.ab.b(0.5f, 1.0f));
    }
}
