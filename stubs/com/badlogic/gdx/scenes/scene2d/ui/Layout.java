// Stands in for libGDX's Layout: an actor that has minimum and preferred sizes and lays out its content when its size changes.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public interface Layout {
    float getMinWidth();

    float getMinHeight();

    /** getPrefWidth */
    float n();

    /** getPrefHeight */
    float o();

    /** Marks this layout and those of its parents as out of date. */
    void invalidateHierarchy();

    /** Lays out now if the layout is out of date. */
    void validate();

    static float minWidth(Actor actor) {
        return actor == null ? 0 : actor instanceof Layout ? ((Layout) actor).getMinWidth() : actor.getWidth();
    }

    static float minHeight(Actor actor) {
        return actor == null ? 0 : actor instanceof Layout ? ((Layout) actor).getMinHeight() : actor.getHeight();
    }

    static float prefWidth(Actor actor) {
        return actor == null ? 0 : actor instanceof Layout ? ((Layout) actor).n() : actor.getWidth();
    }

    static float prefHeight(Actor actor) {
        return actor == null ? 0 : actor instanceof Layout ? ((Layout) actor).o() : actor.getHeight();
    }

    /** The parent's layout depends on this actor's sizes: marks it out of date. */
    static void invalidateParent(Actor actor) {
        Group parent = actor.b;
        if (parent instanceof Layout) {
            ((Layout) parent).invalidateHierarchy();
        }
    }

    /** Sets an actor's bounds, its size only when it changes. */
    static void setBounds(Actor actor, float x, float y, float width, float height) {
        actor.a(x, y);
        if (actor.getWidth() != width || actor.getHeight() != height) {
            actor.c(width, height);
        }
    }
}
