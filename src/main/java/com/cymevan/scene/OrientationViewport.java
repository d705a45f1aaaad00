/*
 * Viewport that sets a and b to 1445 and 1080 when width is at least height, so a square screen
 * counts as wide, and to 1080 and 1445 otherwise. It then runs the base update.
 */
package com.cymevan.scene;

import com.badlogic.gdx.utils.viewport.Viewport;

public final class OrientationViewport extends Viewport {
    private final float shortSide = 1080;
    private final float longSide = 1445;

    @Override
    public final void a(int width, int height, boolean centerCamera) {
        if (width >= height) {
            this.a = longSide;
            this.b = shortSide;
        } else {
            this.a = shortSide;
            this.b = longSide;
        }
        super.a(width, height, centerCamera);
    }
}
