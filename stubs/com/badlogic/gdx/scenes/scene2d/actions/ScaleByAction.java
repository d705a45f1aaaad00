// Stand-in for libGDX scene2d ScaleByAction: adds to the actor's scale over time.
package com.badlogic.gdx.scenes.scene2d.actions;

public class ScaleByAction extends TemporalAction {
    public float amountX;
    public float amountY;
    private float lastPercent;

    @Override
    protected void begin() {
        lastPercent = 0;
    }

    @Override
    protected void b(float percent) {
        float step = percent - lastPercent;
        a_3.e(a_3.m_2 + amountX * step, a_3.n_2 + amountY * step);
        lastPercent = percent;
    }
}
