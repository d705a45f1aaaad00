/*
 * HighlightActor variant whose constructor sets p_2.a to 0 and attaches an entry action plus a
 * stored action that alternates 1.1f and 1f targets over 0.5f each. pulse hands that stored action
 * to b before running the inherited pulse.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.cymevan.Assets;
import com.cymevan.game.Player;

public final class MoveButton extends HighlightActor {
	private final Action pulseAction;

	public MoveButton(String buttonName, Player player, Assets assets) {
		super(buttonName, player, assets);
	    p_2.a = 0f;
		a(com.badlogic.gdx.scenes.scene2d.actions.Actions.b(0.3f, Interpolation.p));
		f(0f);
		// Kept in a field so that pulse can pass this same instance to b later.
		pulseAction = com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
            com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1f, 1f, 0.5f, Interpolation.p),
            com.badlogic.gdx.scenes.scene2d.actions.Actions.b(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1.1f, 1.1f, 0.5f, Interpolation.o),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1f, 1f, 0.5f, Interpolation.o)
                )
            )
        );
		a(pulseAction);
	}

	public MoveButton(boolean doubleMove, Player player, Assets assets) {
		// A double move selects the move_button_twice region; otherwise move_button is used.
		this(doubleMove ? "move_button_twice" : "move_button", player, assets);
	}


	@Override
	public final void pulse(boolean withPunch) {
		b(pulseAction);
		super.pulse(withPunch);
	}
}
