// Stand-in for libGDX scene2d AlphaAction: fades the actor's alpha to a value.
package com.badlogic.gdx.scenes.scene2d.actions;

public class AlphaAction extends TemporalAction {
    private float start;
    public float end;

    @Override
    protected void begin() {
        start = a_3.p_2.a;
    }

    @Override
    protected void b(float percent) {
        a_3.p_2.a = start + (end - start) * percent;
    }
}
