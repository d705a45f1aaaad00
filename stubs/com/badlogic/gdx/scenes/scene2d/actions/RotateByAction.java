// Stand-in for libGDX scene2d RotateByAction: adds to its actor's rotation over time.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class RotateByAction extends TemporalAction {
    private final float amount;
    private float lastPercent;

    public RotateByAction(float amount, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        this.amount = amount;
    }

    @Override
    protected void begin() {
        lastPercent = 0;
    }

    @Override
    protected void b(float percent) {
        a_3.g(a_3.o_2 + amount * (percent - lastPercent));
        lastPercent = percent;
    }
}
