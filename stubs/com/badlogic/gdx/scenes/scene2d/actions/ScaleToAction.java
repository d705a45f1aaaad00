// Stand-in for libGDX scene2d ScaleToAction: scales its actor to a scale over time.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class ScaleToAction extends TemporalAction {
    private float startX;
    private float startY;
    private final float endX;
    private final float endY;

    public ScaleToAction(float x, float y, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        endX = x;
        endY = y;
    }

    @Override
    protected void begin() {
        startX = a_3.m_2;
        startY = a_3.n_2;
    }

    @Override
    protected void b(float percent) {
        a_3.e(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
