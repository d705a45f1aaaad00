// Stands in for libGDX's Window: a table with a background that, when modal, takes every touch and dims the stage behind it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Window extends Table {
    public static class WindowStyle {
        public Drawable background, stageBackground;
    }

    /** style */
    public WindowStyle W;
    /** isMovable; nothing drags a window here, so it is only kept */
    public boolean X = true;
    private boolean modal;

    /** The title is not shown: the only window the code makes has an empty one. */
    public Window(String title, Skin skin) {
        super(skin);
        // a window takes the touches on itself, unlike a plain table
        d_3 = Touchable.a;
        W = skin.a("default", WindowStyle.class);
        a(W.background);
    }

    /** setModal */
    public void c(boolean modal) {
        this.modal = modal;
    }

    /** hit: a modal window also takes the touches outside itself */
    @Override
    public Actor a(float x, float y, boolean touchable) {
        Actor hit = super.a(x, y, touchable);
        return hit == null && modal && e_3 && (!touchable || d_3 == Touchable.a) ? this : hit;
    }

    /** draw: the stage background over the whole stage, under the window */
    @Override
    public void a(Batch batch, float parentAlpha) {
        Group parent = ((Actor) this).b;
        // Unlike libGDX's Window, draw neither takes the stage's keyboard focus nor keeps the
        // window within the stage.
        if (W.stageBackground != null && a_3 != null && parent != null) {
            Vector2 corner = parent.a(new Vector2().b(0, 0));
            Vector2 farCorner = parent.a(new Vector2().b(a_3.b.d, a_3.b.e));
            a(batch, parentAlpha, corner.d, corner.e, farCorner.d - corner.d, farCorner.e - corner.e);
        }
        super.a(batch, parentAlpha);
    }

    /** drawStageBackground */
    protected void a(Batch batch, float parentAlpha, float x, float y, float width, float height) {
        Color color = p_2;
        batch.a(color.r, color.g, color.b, color.a * parentAlpha);
        W.stageBackground.a(batch, x, y, width, height);
    }
}
