// Stands in for libGDX's Stack: every child takes the stack's whole bounds.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Stack extends WidgetGroup {
    @Override
    public void layout() {
        for (Object child : r_3.e()) {
            Layout.setBounds((Actor) child, 0, 0, getWidth(), getHeight());
            if (child instanceof Layout) {
                ((Layout) child).validate();
            }
        }
    }

    /** getPrefWidth: the largest of the children that have a layout */
    @Override
    public float n() {
        float width = 0;
        for (Object child : r_3.e()) {
            // A non-Layout child adds nothing here or in o(); libGDX's Stack counts its current
            // size instead.
            if (child instanceof Layout) {
                width = Math.max(width, ((Layout) child).n());
            }
        }
        return width;
    }

    @Override
    public float o() {
        float height = 0;
        for (Object child : r_3.e()) {
            if (child instanceof Layout) {
                height = Math.max(height, ((Layout) child).o());
            }
        }
        return height;
    }
}
