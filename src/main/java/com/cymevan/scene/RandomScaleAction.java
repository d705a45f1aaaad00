/*
 * DelayAction whose d is set from MathUtils.b(minScale, maxScale) at construction and again on
 * every b() before the base b() runs, so each reuse gets a newly drawn value.
 */
package com.cymevan.scene;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;

public final class RandomScaleAction extends DelayAction {
    private final float minScale;
    private final float maxScale;

    public RandomScaleAction(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        d = MathUtils.b(minScale, maxScale);
    }

    @Override
    public final void b() {
        d = MathUtils.b(minScale, maxScale);
        super.b();
    }
}
