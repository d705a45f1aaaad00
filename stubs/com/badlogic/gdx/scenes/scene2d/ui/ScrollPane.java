// Stands in for libGDX's ScrollPane: shows its widget at least as large as the pane and scrolls it by dragging.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import java.util.ArrayList;
import java.util.List;

public class ScrollPane extends WidgetGroup {
    public static class ScrollPaneStyle {
        public Drawable background;
    }

    private final ScrollPaneStyle style;
    private Actor widget;
    /** how far the widget is scrolled from its top left corner, and how far it can be */
    private float amountX, amountY, maxX, maxY;

    public ScrollPane(Skin skin) {
        style = skin.a("default", ScrollPaneStyle.class);
        a(new InputListener() {
            private float lastX, lastY;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                lastX = x;
                lastY = y;
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // The widget follows the drag at once and stops at the ends, while libGDX's
                // ScrollPane flings, overscrolls and eases its scrolling, and also scrolls by
                // mouse wheel and scroll bars.
                scrollTo(amountX - (x - lastX), amountY + (y - lastY));
                lastX = x;
                lastY = y;
            }
        });
    }

    /** setActor */
    public void d(Actor widget) {
        if (this.widget != null) {
            c(this.widget);
        }
        this.widget = widget;
        if (widget != null) {
            b(widget);
        }
        invalidateHierarchy();
    }

    private void scrollTo(float x, float y) {
        amountX = Math.max(0, Math.min(x, maxX));
        amountY = Math.max(0, Math.min(y, maxY));
        if (widget != null) {
            widget.a(-amountX, getHeight() - widget.getHeight() + amountY);
        }
    }

    /** The widget gets the pane's width or its wider preferred width, then, knowing its width, the same for the height. */
    @Override
    public void layout() {
        if (widget == null) {
            return;
        }
        float width = Math.max(getWidth(), Layout.prefWidth(widget));
        Layout.setBounds(widget, 0, 0, width, widget.getHeight());
        if (widget instanceof Layout) {
            ((Layout) widget).validate();
        }
        Layout.setBounds(widget, 0, 0, width, Math.max(getHeight(), Layout.prefHeight(widget)));
        if (widget instanceof Layout) {
            ((Layout) widget).validate();
        }
        maxX = width - getWidth();
        maxY = widget.getHeight() - getHeight();
        scrollTo(amountX, amountY);
    }

    @Override
    public float getMinWidth() {
        return 0;
    }

    @Override
    public float getMinHeight() {
        return 0;
    }

    @Override
    public float n() {
        return Layout.prefWidth(widget);
    }

    @Override
    public float o() {
        return Layout.prefHeight(widget);
    }

    /** draw: the background, then the widget; its children wholly outside the pane are left out, as a clip would */
    @Override
    public void a(Batch batch, float parentAlpha) {
        validate();
        if (style.background != null) {
            Color color = p_2;
            batch.a(color.r, color.g, color.b, color.a * parentAlpha);
            style.background.a(batch, g_2, h_2, getWidth(), getHeight());
        }
        List<Actor> hidden = new ArrayList<>();
        if (widget instanceof Group) {
            for (Object child : ((Group) widget).r_3) {
                Actor actor = (Actor) child;
                float y = widget.h_2 + actor.h_2;
                float x = widget.g_2 + actor.g_2;
                // A child that is partly inside is drawn whole, past the pane's edges, while
                // libGDX's ScrollPane clips the widget to the pane with a scissor rectangle.
                if (actor.e_3 && (y >= getHeight() || y + actor.getHeight() <= 0 || x >= getWidth() || x + actor.getWidth() <= 0)) {
                    actor.e_3 = false;
                    hidden.add(actor);
                }
            }
        }
        super.a(batch, parentAlpha);
        for (Actor actor : hidden) {
            actor.e_3 = true;
        }
    }
}
