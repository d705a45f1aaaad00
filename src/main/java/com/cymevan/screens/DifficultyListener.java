/*
 * Stores a chosen computer difficulty in the new-game screen's settings and passes its enum name
 * under the key computerDifficulty to preferences.a, then calls the no-argument a().
 */
package com.cymevan.screens;

import com.cymevan.GameSettings;
import com.cymevan.game.PlayerType;

final class DifficultyListener extends ValueListener {
	final NewGameScreen screen;
	
	DifficultyListener(final NewGameScreen screen) {
		this.screen = screen;
	}
	
	@Override
	protected final void onValue(final Object value) {
		final PlayerType difficulty = (PlayerType) value;
		final GameSettings settings = this.screen.settings;
		settings.difficulty = difficulty;
		settings.preferences.a("computerDifficulty", difficulty.name());
		settings.preferences.a();
	}
}
