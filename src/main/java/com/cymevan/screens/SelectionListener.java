/*
 * Keeps the buttons of a SelectionTable in step with its selected value. When a Button fires a
 * change, a set t flag and a non-null q make that q the new selection. Every Button child then
 * gets b(true) exactly when its q equals the selection. Finally a ValueEvent with the selection is
 * fired from the table for ValueListener subclasses to handle.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class SelectionListener extends ChangeListener {

    final SelectionTable table;

    SelectionListener(SelectionTable table) {
        super();
        this.table = table;
    }

    @Override
    public final void a(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, Actor actor) {
        Actor from = event.b;
        if (from instanceof Button) {
            Button button = (Button) from;
            // When the changed button has no q or t is not set, the selection stays as it is.
            if (button.t && (null != button.q)) {
                table.selected = button.q;
            }

            for (Actor child : (Iterable<Actor>) table.r_3) {
                if (child instanceof Button) {
                    Button childButton = (Button) child;
                    // Re-syncing after every change means the button that still matches the
                    // selection gets b(true) again, even after it was toggled.
                    childButton.b(table.selected.equals(childButton.q));
                }
            }

            // The event fires even when the selection did not change.
            table.a(new ValueEvent(table.selected));
        }
    }
}
