/*
 * Builds the new-game dialog from the shared GameSettings: a game-type selector, then a container
 * whose section depends on the stored game type. Each selector starts on the current setting and
 * reports choices to a listener holding this screen. The game-type listener rebuilds the section
 * by calling createOverlay again. Only the start button's true value closes the dialog.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.cymevan.Assets;
import com.cymevan.GameSettings;
import com.cymevan.StringKey;
import com.cymevan.computer.GameMode;
import com.cymevan.game.PlayerType;

public final class NewGameScreen extends BaseDialog {
	private final Assets game;
	private final Skin skin;
	/**
	 * Listeners write choices into this object, and createOverlay reads gameType, numPlayers and
	 * difficulty from it.
	 */
	final GameSettings settings;
	final Container contentPane;
	
	public NewGameScreen(Assets game, GameSettings settings) {
		super(game.format(StringKey.new_game), game);
		this.game = game;
		skin = game.getSkin();
		this.settings = settings;
		
		final Table content = t;
		content.F.j().d();
		
		{
			final StringKey label = StringKey.game_type;
			final SelectionTable control = new SelectionTable(skin, this.settings.gameType);
			control.a(new GameTypeListener(this));
			control.d(createCheckableButton(game.format(StringKey.tutorial), GameMode.TUTORIAL));
			control.d(createCheckableButton(game.format(StringKey.human_vs_computer), GameMode.HUMAN_VS_COMPUTER));
			control.d(createCheckableButton(game.format(StringKey.human_vs_human_local), GameMode.HUMAN_VS_HUMAN_LOCAL));
			content.d(wrapWithTitle(label, control)).e().e(60).f(15).l();
		}
		// Built after the game-type selector so the section matches the stored type;
		// GameTypeListener later passes a new overlay to its d method.
		this.contentPane = new Container(createOverlay());
		this.contentPane.t = 1f;
		this.contentPane.u = 1f;
		content.d(this.contentPane).i().d().e();
		
		// The back button is created with false and the start button with true; the result starts
		// a new game only for true.
		a(game.format(StringKey.back), false);
		clearContent();
		a(game.format(StringKey.new_game), true);
	}
	
	private Label createLabel(String text) {
		final Label control = new Label(text, skin);
		control.j();
		control.d(1);
		return control;
	}
	
	/**
	 * Stored values are the player counts 2, 3 and 4; with computer opponents each label leaves
	 * out the human, so value 3 shows as 2.
	 */
	private Table createOpponentPicker(boolean computerPlayer) {
		final SelectionTable control = new SelectionTable(skin, this.settings.numPlayers);
		control.a(new OpponentCountListener(this));
		for (int numPlayers : new int[] { 2, 3, 4 }) {
			control.d(createCheckableButton(Integer.toString(computerPlayer ? numPlayers - 1 : numPlayers), numPlayers)).a(100);
		}
		return control;
	}
	
	/**
	 * Each call builds new tables and new listeners; any GameMode constant outside these three
	 * cases throws IllegalStateException.
	 */
	final Table createOverlay() {
		final Table result;
		switch (this.settings.gameType) {
		case TUTORIAL: {
			final Table overlay = new Table(skin);
			overlay.d(createLabel(game.format(StringKey.tutorial_description))).f(60).j().d().l();
			result = overlay;
		} break;
		case HUMAN_VS_COMPUTER: {
			final Table overlay = new Table(skin);
			overlay.d(createLabel(game.format(StringKey.human_vs_computer_description))).f(60).j().d().l();
			overlay.d(wrapWithTitle(StringKey.num_opponents, createOpponentPicker(true))).f(60).l();
			final StringKey label = StringKey.difficulty;
			final SelectionTable control = new SelectionTable(skin, this.settings.difficulty);
			control.a(new DifficultyListener(this));
			control.d(createCheckableButton(game.format(StringKey.easy), PlayerType.COMPUTER_EASY));
			control.d(createCheckableButton(game.format(StringKey.moderate), PlayerType.COMPUTER_NORMAL));
			control.d(createCheckableButton(game.format(StringKey.hard), PlayerType.COMPUTER_HARD));
			overlay.d(wrapWithTitle(label, control)).l();
			result = overlay;
		} break;
		case HUMAN_VS_HUMAN_LOCAL: {
			final Table overlay = new Table(skin);
			overlay.d(createLabel(game.format(StringKey.human_vs_human_local_description))).f(60).j().d().l();
			overlay.d(wrapWithTitle(StringKey.num_players, createOpponentPicker(false))).l();
			result = overlay;
		} break;
		default:
			throw new IllegalStateException();
		}
		return result;
	}
	
	@Override
	protected final void a(final Object caption) {
		if (caption instanceof Boolean && (Boolean) caption) {
			a(new CloseEvent());
		}
	}
	
	/**
	 * This method and o both return a fixed 964.
	 */
	@Override
	public final float n() {
		return 964f;
	}

	@Override
	public final float o() {
		return 964f;
	}
}
