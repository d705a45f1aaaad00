/*
 * A round button for one move id. An arrow sprite, picked by whether the id can spin again, and a
 * small MoveButton sit at the layout's position for that id. A RotateClickListener sets pressed
 * when the predicate accepts the id. invoke reads pressed to choose the pulse and the final alpha,
 * and onIndex flashes the button when its own id comes up.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.cymevan.Assets;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.Player;
import com.cymevan.scene.AnimatedSprite;
import com.cymevan.scene.Callback;

public final class RotateButton extends Group implements Callback, IntListener {
    private final Actor arrow;
    private final MoveButton button;
    private final int id;
    boolean pressed;

    public RotateButton(int id, Player player, BoardLayout layout, Assets assets, IntPredicate predicate) {
        this.id = id;
        this.arrow = new AnimatedSprite(assets.getRegion(MoveCodes.canSpinAgain(id) ? "04_Doppeldrehpfeil_aktiv" : "04_Drehpfeil_aktiv"));
        this.arrow.c(MoveCodes.canSpinAgain(id) ? 1 : 5);
        b(this.arrow);
        this.button = new MoveButton("move_button_small", player, assets);
        b(this.button);
        Vector2 center = layout.indexPosition(id);
        a(center.d, center.e);
        a(Assets.YELLOW);
        a(Actions.b(0.3f, Interpolation.p));
        this.arrow.g(45.0f);
        this.arrow.a(Actions.b(Actions.b(-360.0f, 4.0f, Interpolation.a)));
        a(new RotateClickListener(this, predicate, id));
    }

    @Override
    public final Actor hit(float x, float y, boolean touchable) {
        // A touchable hit test returns null whenever d_3 differs from Touchable.a, so only that
        // state takes touches.
        if (touchable && this.d_3 != Touchable.a) {
            return null;
        }
        // A radius of 65, wider than the 40 used by SpinSkipButton.
        if (Vector2.c(x, y) <= 65.0f) {
            return this;
        }
        return null;
    }

    @Override
    public final void invoke() {
        this.button.pulse(this.pressed);
        // A pressed button keeps alpha 1. Otherwise 0.25 is used, the same value for both the
        // group and the arrow.
        float alpha = this.pressed ? 1.0f : 0.25f;
        a(Actions.a(Actions.a(alpha), Actions.a()));
        this.arrow.a(Actions.a(alpha, Interpolation.q));
    }

    @Override
    public final void onIndex(int index) {
        if (index == this.id) {
            this.button.flash();
        }
    }
}
