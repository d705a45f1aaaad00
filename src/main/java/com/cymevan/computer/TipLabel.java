/*
 * A label whose text comes from assets.format in the skin's tip style. p_2.a starts at 0 before a
 * 0.5 action is queued. Once the label has both a parent and a stage, each a(delta) call
 * recomputes its size and position from them. invoke queues a two-step action.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.cymevan.Assets;
import com.cymevan.StringKey;
import com.cymevan.scene.Callback;

public final class TipLabel extends Label implements Callback {
    private final Vector2 position;

    public TipLabel(StringKey message, Assets assets) {
        super(assets.format(message), assets.getSkin(), "tip");
        this.position = new Vector2();
        d(5);
        j();
        p_2.a = 0.0f;
        a(Actions.b(0.5f, Interpolation.o));
    }

    @Override
    public final void invoke() {
        a(Actions.a(Actions.a(0.5f, Interpolation.q), Actions.a()));
    }

    @Override
    public final void a(float delta) {
        super.a(delta);
        Group parent = this.b;
        Stage stage = this.a_3;
        // Both the parent and the stage are read below, so nothing happens until the label is
        // attached to each.
        if (parent != null && stage != null) {
            d(stage.b.d);
            e(o());
            // position is reused across calls, and the parent receives it built from (0, 0) each
            // time.
            this.b.a(this.position.b(0.0f, 0.0f));
            a(this.position.d, this.position.e);
        }
    }
}
