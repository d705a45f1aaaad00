// Stands in for libGDX's Container: one actor, centred, at its preferred size or filling the container as far as fillX and fillY say.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Container extends WidgetGroup {
    /** fillX, fillY */
    public float t, u;
    private Actor actor;

    public Container() {
    }

    public Container(Actor actor) {
        d(actor);
    }

    /** setActor */
    public void d(Actor actor) {
        if (this.actor != null) {
            c(this.actor);
        }
        this.actor = actor;
        if (actor != null) {
            b(actor);
        }
        invalidateHierarchy();
    }

    @Override
    public void layout() {
        if (actor == null) {
            return;
        }
        float width = Math.max(t > 0 ? getWidth() * t : Math.min(Layout.prefWidth(actor), getWidth()), Layout.minWidth(actor));
        float height = Math.max(u > 0 ? getHeight() * u : Math.min(Layout.prefHeight(actor), getHeight()), Layout.minHeight(actor));
        // The actor is always centred and never rounded to whole pixels, while libGDX's Container
        // places it by its align, centre by default, and rounds by default.
        Layout.setBounds(actor, (getWidth() - width) / 2, (getHeight() - height) / 2, width, height);
        if (actor instanceof Layout) {
            ((Layout) actor).validate();
        }
    }

    @Override
    public float getMinWidth() {
        return Layout.minWidth(actor);
    }

    @Override
    public float getMinHeight() {
        return Layout.minHeight(actor);
    }

    @Override
    public float n() {
        return Layout.prefWidth(actor);
    }

    @Override
    public float o() {
        return Layout.prefHeight(actor);
    }
}
