// Stand-in for libGDX scene2d RotateToAction: turns the actor to rotation d.
package com.badlogic.gdx.scenes.scene2d.actions;

public class RotateToAction extends TemporalAction {
    private float start;
    /** end rotation */
    public float d;

    @Override
    protected void begin() {
        start = a_3.o_2;
    }

    @Override
    protected void b(float percent) {
        a_3.g(start + (d - start) * percent);
    }
}
