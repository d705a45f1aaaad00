// Stands in for libGDX's Button: a table that a click checks or unchecks, firing a change event; its background shows its state.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Button extends Table {
    public static class ButtonStyle {
        public Drawable up, down, checked;
    }

    /** isChecked */
    public boolean t;
    /** programmaticChangeEvents: whether setChecked fires the change event too */
    public boolean w = true;
    final ButtonStyle style;
    final ClickListener clickListener;

    public Button(Skin skin, ButtonStyle style) {
        super(skin);
        // a button takes the touches on itself, unlike a plain table
        d_3 = Touchable.a;
        this.style = style;
        a(style.up);
        clickListener = new ClickListener() {
            @Override
            public void a(InputEvent event) {
                // There is no disabled check here, while libGDX's Button ignores clicks while it
                // is disabled.
                setChecked(!t, true);
            }
        };
        a(clickListener);
    }

    /** setChecked */
    public void b(boolean checked) {
        setChecked(checked, w);
    }

    /** Changes the checked state; a change event that a listener cancels undoes it. */
    void setChecked(boolean checked, boolean fireEvent) {
        if (t == checked) {
            return;
        }
        t = checked;
        if (fireEvent) {
            com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event = new com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent();
            a(event);
            if (event.h) {
                t = !checked;
            }
        }
    }

    boolean pressed() {
        return clickListener.isPressed();
    }

    /** draw: the background of the button's state */
    @Override
    public void a(Batch batch, float parentAlpha) {
        // Only the up, down and checked drawables are chosen here, with no over or disabled ones
        // and no pressed offsets, unlike libGDX's Button.
        Drawable drawable = pressed() && style.down != null ? style.down
                : t && style.checked != null ? style.checked : style.up;
        background = drawable;
        super.a(batch, parentAlpha);
    }
}
