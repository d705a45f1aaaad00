// Stand-in for libGDX scene2d TemporalAction (real name).
package com.badlogic.gdx.scenes.scene2d.actions;

public abstract class TemporalAction extends com.badlogic.gdx.scenes.scene2d.a.r {
    public TemporalAction(float duration, com.badlogic.gdx.math.d interpolation) {
        super(duration, interpolation);
    }
}
