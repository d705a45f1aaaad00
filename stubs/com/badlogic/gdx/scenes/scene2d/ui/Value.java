// Stands in for libGDX's Value: a size that a layout reads when it needs it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class Value {
    public abstract float get(Actor context);
}
