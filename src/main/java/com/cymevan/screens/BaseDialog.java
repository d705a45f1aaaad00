/*
 * Gives every game dialog its frame, a spaced lower-case title, a stage-wide background and
 * matching open and close animations. The constructor styles the two tables and adds the title
 * row, then registers a DialogInputListener so that outside taps and two key codes dismiss the
 * dialog. Showing and hiding each add a fresh overlay image, run 0.25 second actions and fire a
 * SoundEvent, which the music manager plays. Subclasses build their content with the protected
 * helpers and receive results through a(Object). cancel reports null there before closing.
 */
package com.cymevan.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.StringBuilder;
import com.cymevan.Assets;
import com.cymevan.SoundEffect;
import com.cymevan.StringKey;

/**
 * This class provides basic dialog functionality like the background, title and
 * the transition animations.
 */
public class BaseDialog extends Dialog {

    /**
     * These scratch vectors are shared by every dialog. The background drawing overwrites both of
     * them before reading them on each call.
     */
    private static final Vector2 tmpPosA = new Vector2();
    private static final Vector2 tmpPosB = new Vector2();

    public final Assets game;

    public BaseDialog(String title, Assets game) {
        super("", game.getSkin());
        this.game = game;

        X = false;

        Table frame = t;
        Table buttonTable = u;
        a((Drawable) null);  // no background

        frame.a(Q.a("frame"));
        Cell mainAreaCell = e(frame);
        mainAreaCell.k(-20.0f);
        mainAreaCell = e(frame);
        mainAreaCell.d(0.0f);
        frame.F.d(0.0f);
        frame.M |= 2;
        frame.M &= ~4;

        buttonTable.a(Q.a("frame_nocorner"));
        Cell buttonsCell = e(buttonTable);
        buttonsCell.i(-32.0f).d();
        buttonsCell = e(buttonTable);
        buttonsCell.d(0.0f);
        buttonTable.M |= 16;
        buttonTable.M &= ~8;
        buttonTable.F.d(0.0f).b().g(24.0f).c(144.0f);

        // lower case title with double spaces between the letters
        StringBuilder builder = new StringBuilder();
        // Adds two spaces before each character except the first, so a title of "About" becomes "a
        // b  o  u  t", and an empty title stays empty.
        for (int i = 0; i < title.length(); i++) {
            char c = title.charAt(i);
            if (builder.b > 0) {
                builder.a("  ");
            }

            builder.a(Character.toLowerCase(c));
        }
        title = builder.toString();

        // The title label takes its style from frame.Q, so the constructor fails here rather than
        // build a label without it.
        if (frame.Q == null) {
            throw new IllegalStateException("Table must have a skin set to use this method.");
        }

        frame.d(new Label(title, frame.Q.a("title", Label.LabelStyle.class)))
                .j().e().f(16.0f).l();

        // DialogInputListener calls cancel and then s, so an outside tap or one of its listed keys
        // reports a null result before closing.
        a(new DialogInputListener(this));
    }

    /**
     * Reports a null result, as when the dialog is dismissed.
     */
    final void cancel() {
        // RateDialog's override treats null as "not rated": it skips the rating step but still
        // fires its callback.
        a((Object) null);
    }

    /**
     * A new image is built on each call, because showing and hiding each add their own overlay
     * with different actions.
     */
    private Image createOverlay() {
        Image value;

        value = new Image(Q.a("dialog_overlay"), Scaling.stretch);
        value.a(32.0f, 32.0f);
        value.c(i - 64.0f, j_2 - 64.0f);

        return value;
    }

    /**
     * The address is resolved once, when the button is built, and handed to OpenUrlListener
     * together with this dialog.
     */
    protected final Actor createButton(StringKey textKey, StringKey urlKey) {
        TextButton button = new TextButton(game.format(textKey), Q);
        String url = game.format(urlKey);
        button.a(new OpenUrlListener(this, url));

        return button;
    }

    /**
     * The outer table holds a ">> title <<" row with the inner table placed in the next row.
     */
    protected final Table wrapWithTitle(StringKey titleKey,
            Table innerTable) {
        Table outerTable = new Table(Q);

        outerTable.a(">> " + game.format(titleKey) + " <<").f(12.0f).l();
        outerTable.d(innerTable);

        return outerTable;
    }

    @Override
    public final void a(float delta) {
        Stage stage;

        if (null != (stage = a_3)) {
            c(1);
            a(Math.round(((stage).b.d - i) / 2.0f),
                    Math.round(((stage).b.e - j_2) / 2.0f));
        }
        super.a(delta);
    }

    @Override
    protected final void a(Batch batch, float parentAlpha, float x, float y,
            float width, float height) {
        Drawable drawable;
        float stageWidth;
        float stageHeight;

        drawable = W.stageBackground;
        stageWidth = a_3.b.d;
        stageHeight = a_3.b.e;
        // The margin is half the stage width divided by drawable.e(). For a 1000-wide stage and a
        // value of 2, that gives 250 on each side.
        float marginX = 0.5f * stageWidth / drawable.e();
        float marginY = 0.5f * stageHeight / drawable.f();
        b.a(tmpPosA.b(-marginX, -marginY));
        b.a(tmpPosB.b(stageWidth + marginX, stageHeight + marginY));
        x = tmpPosA.d;
        y = tmpPosA.e;
        width = tmpPosB.d - tmpPosA.d;
        height = tmpPosB.e - tmpPosA.e;

        Color tint = p_2;
        // The tint alpha is scaled by parentAlpha so that the background fades together with the
        // dialog.
        batch.a(tint.r, tint.g, tint.b, tint.a * parentAlpha);

        drawable.a(batch, x, y, width, height);
    }

    @Override
    public Dialog b(Stage stage) {
        super.a(stage, com.badlogic.gdx.scenes.scene2d.actions.Actions.b(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(0.25f, Interpolation.e),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(1.0f, 0.0f, 0.25f, Interpolation.F),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(0.0f, 1.0f, 0.25f, new Interpolation.PowOut(20))));

        p_2.a = 0.0f;
        f(0.0f);

        Image overlay = createOverlay();
        overlay.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.25f, Interpolation.d),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a()));
        // Each open adds a new overlay whose own action sequence runs alongside the dialog's
        // actions.
        b(overlay);

        a(new SoundEvent(SoundEffect.DIALOG_OPEN));
        return this;
    }

    @Override
    public final void s() {
        c(com.badlogic.gdx.scenes.scene2d.actions.Actions.b(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.25f, Interpolation.q),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(-1.0f, 0.0f, 0.25f, Interpolation.q),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(0.0f, -1.0f, 0.25f, new Interpolation.PowIn(5))));

        Image overlay;

        overlay = createOverlay();
        Color tint = overlay.p_2;
        tint.a = 0.0f;
        overlay.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.b(0.25f, Interpolation.q));

        b(overlay);

        a(new SoundEvent(SoundEffect.DIALOG_CLOSE));
    }

    /**
     * The textKey argument is used directly as the button text, not looked up. The value stored in
     * q is what SelectionTable and SelectionListener compare against the current selection.
     */
    protected final TextButton createCheckableButton(String textKey, Object value) {
        String styleName = "checkable";
        TextButton button = new TextButton(textKey, Q, styleName);
        button.q = value;

        return button;
    }

    public final void clearContent() {
        Table contentTable = u;
        Cell contentCell = contentTable.d((Actor) null);
        contentCell.j();
    }


}
