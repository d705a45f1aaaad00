/*
 * A table of buttons whose values may be any object. Each added widget shares one
 * SelectionListener. A Button whose q equals the current selection gets b(true) when it is added.
 * The listener updates selected and fires a ValueEvent on change.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * A generic widget which resembles a button group, but allows arbitrary objects
 * as button values.
 */
public final class SelectionTable extends Table {

    /**
     * A single listener instance serves every child widget.
     */
    private final EventListener listener = new SelectionListener(this);
   /**
    * Package-private so that SelectionListener can overwrite it. It must not be null, because
    * equals is called on it.
    */
   Object selected;

    public SelectionTable(Skin skin, Object selected) {
        super(skin);
        this.selected = selected;

        F.b().g(24.0f);
    }

    @Override
    public final Cell d(Actor widget) {
        widget.a(listener);
        if (widget instanceof Button) {
            Button button = (Button) widget;
            button.w = false;
            // The comparison runs only when the widget is added, so later changes are handled by
            // SelectionListener.
            if (selected.equals(button.q)) {
                button.b(true);
            }
        }

        return super.d(widget);
    }
}
