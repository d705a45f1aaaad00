package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.cymevan.Assets;

final class GlowListener extends ChangeListener
{
	final MainMenuTable menu;
	final Assets game;
	
	GlowListener(MainMenuTable menu, Assets game)
	{
		this.menu = menu;
		this.game = game;
	}
	
	@Override
	public final void a(ChangeEvent event, Actor actor)
	{
		// With a null actor.b nothing happens. Otherwise every event adds a new glow actor, made
		// from the "glow" region, to that actor.
		Group parent = actor.b;
		if (parent != null)
		{
			// Glow
			Image glow = new Image(game.getRegion("glow"));
			glow.d_3 = Touchable.b;
			glow.c(1);
			glow.a(actor.a(1), actor.b(1), 1);
			glow.a(Actions.a(Actions.a(0.5f, Interpolation.q), Actions.a()));
			glow.a(Actions.b(1.2f, 1.2f, 0.5f, Interpolation.q));
			parent.b(glow);
		}
	}
}
