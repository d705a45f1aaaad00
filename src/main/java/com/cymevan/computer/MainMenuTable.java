/*
 * Builds a menu of six image buttons in two framed rows: restart, help and sound in the first, and
 * undo, about and options in the second. Each button comes from createButton with a GlowListener,
 * then gets its own listener, which reaches back to the game and settings held here. The override
 * f picks one of two arrangements by comparing i with j_2.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Scaling;
import com.cymevan.Assets;
import com.cymevan.GameSettings;
import com.cymevan.scene.PaddedRegion;

public final class MainMenuTable extends Table
{
	final Assets game;
	final GameSettings settings;
	
	public MainMenuTable(Assets game, GameSettings settings)
	{
		this.game = game;
		this.settings = settings;
	}
	
	/**
	 * Starts the button in the state saved in settings.soundEnabled; SoundToggleListener then
	 * writes each change back into the same settings.
	 */
	private ImageButton createSoundButton()
	{
		ImageButton button = createButton(game, "sound");
		button.b(settings.soundEnabled);
		button.a(new SoundToggleListener(this, button));
		return button;
	}

	private ImageButton createUndoButton()
	{
		ImageButton button = createButton(game, "undo");
		button.s().b(43f).k(35f);
		button.a(new UndoListener(this));
		return button;
	}

	private ImageButton createAboutButton()
	{
		ImageButton button = createButton(game, "about");
		button.a(new AboutListener(this));
		return button;
	}

	private ImageButton createRestartButton()
	{
		ImageButton button = createButton(game, "restart");
		button.s().b(71f).k(7f);
		button.a(new RestartListener(this));
		return button;
	}

	/**
	 * All six buttons come through here, so they share the skin style lookup by identifier, the
	 * 78f cell settings, Scaling.none and a GlowListener; each caller adds its own listener
	 * afterwards.
	 */
	private ImageButton createButton(Assets game, String identifier)
	{
		ImageButton button = new ImageButton(game.getSkin(), identifier);
		button.s().a(78f).b(78f);
		button.x.a(Scaling.none);
		button.a(new GlowListener(this, game));
		return button;
	}

	private ImageButton createOptionsButton()
	{
		ImageButton button = createButton(game, "options");
		button.a(new OptionsListener(this));
		return button;
	}

	private ImageButton createHelpButton()
	{
		ImageButton button = createButton(game, "help");
		button.a(new HelpListener(this));
		return button;
	}

	@Override
	protected final void f()
	{
		// Each run builds fresh buttons, listeners and frame tables; nothing from an earlier run
		// is reused.
		super.f();
		
		j();
		// Both branches put the same buttons in the same rows and order; they differ in the
		// chained calls on each cell and in the PaddedRegion second argument, 0 and 2 here, 3 and
		// 1 below.
		if (i >= j_2)
		{
			Table topRow = new Table();
			topRow.a(new PaddedRegion((SpriteDrawable) game.getSkin().a("button_frame_tinted"), 0));
			topRow.F.j().h(18);
			d(topRow).j().f();
			topRow.d(createRestartButton()).e().h().l(20).l();
			topRow.d(createHelpButton()).f().k().l();
			topRow.d(createSoundButton()).g().h().l(19);

			Table bottomRow = new Table();
			bottomRow.a(new PaddedRegion((SpriteDrawable) game.getSkin().a("button_frame_tinted"), 2));
			bottomRow.F.j().h(18);
			d(bottomRow).j().h();
			bottomRow.d(createUndoButton()).e().f().j(19).l();
			bottomRow.d(createAboutButton()).h().k().l(17).l();
			bottomRow.d(createOptionsButton()).g().f().j(20);
		}
		else
		{
			Table topRow = new Table();
			topRow.a(new PaddedRegion((SpriteDrawable) game.getSkin().a("button_frame_tinted"), 3));
			topRow.F.k().h(18);
			d(topRow).k().e().l();
			topRow.d(createRestartButton()).g().f().k(19);
			topRow.d(createHelpButton()).e().j().i(17);
			topRow.d(createSoundButton()).g().h();

			Table bottomRow = new Table();
			bottomRow.a(new PaddedRegion((SpriteDrawable) game.getSkin().a("button_frame_tinted"), 1));
			bottomRow.F.k().h(18);
			d(bottomRow).k().g();
			bottomRow.d(createUndoButton()).e().f().i(19);
			bottomRow.d(createAboutButton()).g().j().k(17);
			bottomRow.d(createOptionsButton()).e().h();
		}
	}
}
