// Stands in for libGDX's Dialog (obfuscated scene2d.ui.g): a modal window of a content table over a button table; a button reports its object as the result and hides the dialog.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.a_2;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.scenes.scene2d.j;

import java.util.HashMap;
import java.util.Map;

public class g extends Window {
    /** contentTable, buttonTable */
    public final w t, u;
    private final Map<b_2, Object> values = new HashMap<>();
    private b_2 previousKeyboardFocus;

    public g(String title, Skin skin) {
        super(title, skin);
        c(true);
        d(t = new w(skin)).i().c();
        u();
        d(u = new w(skin)).d();
        u.a(new com.badlogic.gdx.scenes.scene2d.b.e() {
            @Override
            public void a(com.badlogic.gdx.scenes.scene2d.b.f event, b_2 actor) {
                b_2 button = event.b;
                while (button != null && button.b != u) {
                    button = button.b;
                }
                if (button != null && values.containsKey(button)) {
                    g.this.a(values.get(button));
                    g.this.s();
                }
            }
        });
    }

    /** show(stage): centred on the stage */
    public g b(j stage) {
        a(stage, (a_2) null);
        a(Math.round((stage.b.d - getWidth()) / 2), Math.round((stage.b.e - getHeight()) / 2));
        return this;
    }

    /** show(stage, action): packed, on top of the stage, with the keyboard focus, running the action */
    public g a(j stage, a_2 action) {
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
        c((a_2) null);
    }

    /** hide(action): gives the keyboard focus back and leaves the stage, after the action if there is one */
    public void c(a_2 action) {
        j stage = a_3;
        if (stage != null && (stage.getKeyboardFocus() == null || stage.getKeyboardFocus().isDescendantOf(this))) {
            stage.a(previousKeyboardFocus);
        }
        if (action != null) {
            a(com.badlogic.gdx.scenes.scene2d.a.a.a(action, com.badlogic.gdx.scenes.scene2d.a.a.a()));
        } else if (((com.badlogic.gdx.scenes.scene2d.Actor) this).b != null) {
            ((com.badlogic.gdx.scenes.scene2d.Actor) this).b.c(this);
        }
    }

    /** result: what a button's object means; nothing here */
    protected void a(Object object) {
    }

    /** button(text, object): a text button of the skin's default style */
    public g a(String text, Object object) {
        TextButton button = new TextButton(text, Q);
        a(button, object);
        u.d(button);
        return this;
    }

    /** setObject: the result a button of the button table reports */
    public g a(b_2 actor, Object object) {
        values.put(actor, object);
        return this;
    }
}
