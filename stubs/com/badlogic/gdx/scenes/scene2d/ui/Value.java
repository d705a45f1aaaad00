// Stands in for libGDX's Value: a size that a layout reads when it needs it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Lacks libGDX's shared values, such as Value.zero.
 */
public abstract class Value {
    public abstract float get(Actor context);

    /** a size that does not change */
    public static class Fixed extends Value {
        private final float value;

        public Fixed(float value) {
            this.value = value;
        }

        @Override
        public float get(Actor context) {
            return value;
        }
    }
}
