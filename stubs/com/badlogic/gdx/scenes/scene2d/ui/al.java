// Stands in for libGDX's Value.Fixed (obfuscated scene2d.ui.al): a size that does not change.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class al extends Value {
    private final float value;

    public al(float value) {
        this.value = value;
    }

    @Override
    public float get(Actor context) {
        return value;
    }
}
