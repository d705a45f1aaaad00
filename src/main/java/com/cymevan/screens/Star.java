/*
 * Holds one star's mutable state for the StarField that owns it: a position, a working target
 * vector, a color, a progress value and a scale. StarField advances the progress and calls reset
 * once the progress passes 1.
 */
package com.cymevan.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public final class Star {

    final StarField  field;
    final Vector2 position;
    final Color   color;
    final Vector2 target;

    float progress;
    float scale;

    public Star(StarField field) {
        this.field = field;  // NOPMD - hold a back link to the parent widget
        position = new Vector2();
        color = new Color();
        target = new Vector2();
        reset();
        // This overrides the progress set by reset, using -1 to 0 instead of -0.2 to 0, so the
        // first stars start out spread in time.
        progress = MathUtils.b(-1.0f, 0.0f);
    }

    final void reset() {
        position.a(Vector2.a).b(MathUtils.c());
        progress = MathUtils.b(-0.2f, 0.0f);
        scale = MathUtils.b(0.2f, 1.0f);
        // RGB channels stay between 0.7 and 1 and alpha between 0.5 and 1, which keeps the stars
        // pale and at least half opaque.
        color.set(MathUtils.b(0.7f, 1.0f), MathUtils.b(0.7f, 1.0f),
                MathUtils.b(0.7f, 1.0f), MathUtils.b(0.5f, 1.0f));
    }
}
