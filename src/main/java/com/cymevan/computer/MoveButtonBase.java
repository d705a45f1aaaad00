/*
 * Base for move buttons: it stores one move index and its MoveButton child, places itself at the
 * given position and attaches a MoveButtonListener that arms it when the predicate accepts the
 * index. As an IntListener it flashes the button when a broadcast index matches its own. As a
 * Callback it pulses the button with the current armed state and then queues a further action
 * sequence on itself.
 */
package com.cymevan.computer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.cymevan.Assets;
import com.cymevan.game.Player;
import com.cymevan.scene.AnimatedSprite;
import com.cymevan.scene.Callback;

public class MoveButtonBase extends Group implements Callback, IntListener {
    protected final int moveIndex;
    protected final MoveButton button;
    /**
     * Set to true only by MoveButtonListener when the predicate accepts this move; nothing here
     * resets it, and invoke passes it to pulse.
     */
    boolean armed;

    public MoveButtonBase(final int moveIndex, final MoveButton button, final Vector2 position, final IntPredicate listener) {
        this.moveIndex = moveIndex;
        this.button = button;
        b(button);
        a(position.d, position.e);
        a(new MoveButtonListener(this, listener, moveIndex));
    }

    /**
     * Each call builds a new shadow carrying an AnimatedValueAction for the given player; colorize
     * decides whether it takes a copy of that player's primary colour.
     */
    protected static AnimatedSprite createShadow(final Assets assets, final BoardLayout layout, final Player p, final boolean colorize) {
        final AnimatedSprite shadow = new AnimatedSprite(assets.getRegion("zug_ende_shadow"));
        shadow.d(shadow.i / 2F, shadow.j_2 / 2F + 2f);
        shadow.a(new AnimatedValueAction(layout, p));
        // Without colorize the shadow keeps the region's own colors. The Color is a copy, so the
        // player's primaryColor is not shared.
        if (colorize) {
            shadow.a(new Color(p.primaryColor));
        }
        shadow.p_2.a = 0F;
        shadow.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.b(.3f, Interpolation.p));
        return shadow;
    }

    @Override
    public void invoke() {
        button.pulse(armed);
        a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1f),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a()
        ));
    }

    @Override
    public final void onIndex(final int index) {
        // Only an exact index match flashes, so a broadcast index lights only buttons built for
        // that same move.
        if (index == moveIndex) {
            button.flash();
        }
    }
}
