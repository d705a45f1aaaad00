// Stand-in for libGDX scene2d MoveToAction: moves the actor's aligned point to (d, e).
package com.badlogic.gdx.scenes.scene2d.actions;

public class MoveToAction extends TemporalAction {
    private float startX;
    private float startY;
    /** endX, endY, alignment (bottom left by default) */
    public float d;
    public float e;
    public int f = 12;

    @Override
    protected void begin() {
        startX = a_3.a(f);
        startY = a_3.b(f);
    }

    @Override
    protected void b(float percent) {
        a_3.a(startX + (d - startX) * percent, startY + (e - startY) * percent, f);
    }
}
