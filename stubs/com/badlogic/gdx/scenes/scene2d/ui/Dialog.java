// Stands in for libGDX's Dialog: a modal window of a content table over a button table; a button reports its object as the result and hides the dialog.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import java.util.HashMap;
import java.util.Map;

public class Dialog extends Window {
    /** contentTable, buttonTable */
    public final Table t, u;
    private final Map<Actor, Object> values = new HashMap<>();
    private Actor previousKeyboardFocus;

    public Dialog(String title, Skin skin) {
        super(title, skin);
        c(true);
        // libGDX's Dialog also gives itself and both tables a default cell space of 6, and none is
        // set here.
        d(t = new Table(skin)).i().c();
        u();
        d(u = new Table(skin)).d();
        u.a(new ChangeListener() {
            @Override
            public void a(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, Actor actor) {
                Actor button = event.b;
                while (button != null && button.b != u) {
                    button = button.b;
                }
                if (button != null && values.containsKey(button)) {
                    Dialog.this.a(values.get(button));
                    // This always hides, while libGDX's Dialog skips the hide when result called
                    // cancel().
                    Dialog.this.s();
                }
            }
        });
    }

    /** show(stage): centred on the stage */
    public Dialog b(Stage stage) {
        // There is no fade-in here, unlike libGDX's show(stage).
        a(stage, (Action) null);
        a(Math.round((stage.b.d - getWidth()) / 2), Math.round((stage.b.e - getHeight()) / 2));
        return this;
    }

    /** show(stage, action): packed, on top of the stage, with the keyboard focus, running the action */
    public Dialog a(Stage stage, Action action) {
        previousKeyboardFocus = stage.getKeyboardFocus();
        pack();
        stage.d.b(this);
        stage.a(this);
        if (action != null) {
            a(action);
        }
        return this;
    }

    /** hide: at once */
    public void s() {
        // The dialog leaves at once, while libGDX's hide() fades it out first.
        c((Action) null);
    }

    /** hide(action): gives the keyboard focus back and leaves the stage, after the action if there is one */
    public void c(Action action) {
        Stage stage = a_3;
        if (stage != null && (stage.getKeyboardFocus() == null || stage.getKeyboardFocus().isDescendantOf(this))) {
            stage.a(previousKeyboardFocus);
        }
        if (action != null) {
            a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(action, com.badlogic.gdx.scenes.scene2d.actions.Actions.a()));
        } else if (((Actor) this).b != null) {
            ((Actor) this).b.c(this);
        }
    }

    /** result: what a button's object means; nothing here */
    protected void a(Object object) {
    }

    /** button(text, object): a text button of the skin's default style */
    public Dialog a(String text, Object object) {
        TextButton button = new TextButton(text, Q);
        a(button, object);
        u.d(button);
        return this;
    }

    /** setObject: the result a button of the button table reports */
    public Dialog a(Actor actor, Object object) {
        values.put(actor, object);
        return this;
    }
}
