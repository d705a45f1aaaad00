// Stands in for libGDX's WidgetGroup: a group that lays out its children.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class WidgetGroup extends Group implements Layout {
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
        // Unlike libGDX's WidgetGroup, validate has no layout-enabled or fillParent check, so
        // nothing here sizes a group to fill its parent or stage.
        if (needsLayout) {
            needsLayout = false;
            layout();
        }
    }

    /** Sizes the group to its preferred size and lays it out; again if that changed the preferred size. */
    public void pack() {
        for (int pass = 0; pass < 2 && (needsLayout || getWidth() != n() || getHeight() != o()); pass++) {
            c(n(), o());
            validate();
        }
    }

    /** addActor: the layout changes with the children */
    @Override
    public void b(Actor actor) {
        super.b(actor);
        invalidateHierarchy();
    }

    /** removeActor */
    @Override
    public boolean c(Actor actor) {
        invalidateHierarchy();
        return super.c(actor);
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
        super.a(batch, parentAlpha);
    }
}
