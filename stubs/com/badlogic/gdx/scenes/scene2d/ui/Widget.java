// Stands in for libGDX's Widget: an actor without children that has a layout.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Widget extends Actor implements Layout {
    private boolean needsLayout = true;

    @Override
    public float getMinWidth() {
        return n();
    }

    @Override
    public float getMinHeight() {
        return o();
    }

    @Override
    public float n() {
        return 0;
    }

    @Override
    public float o() {
        return 0;
    }

    public void layout() {
    }

    public void invalidate() {
        needsLayout = true;
    }

    @Override
    public void invalidateHierarchy() {
        invalidate();
        Layout.invalidateParent(this);
    }

    @Override
    public void validate() {
        // Unlike libGDX, there is no layout-enabled or fillParent check, so nothing here sizes a
        // widget to its parent.
        if (needsLayout) {
            needsLayout = false;
            layout();
        }
    }

    /** sizeChanged */
    @Override
    protected void f() {
        super.f();
        invalidate();
    }

    /** draw: lays out first if needed */
    @Override
    public void a(Batch batch, float parentAlpha) {
        validate();
    }
}
