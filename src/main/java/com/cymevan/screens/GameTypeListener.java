/*
 * Stores the chosen game type in the screen's settings, writes its enum name under the key
 * gameType through preferences.a, then gives the content pane a freshly built overlay.
 */
package com.cymevan.screens;

import com.cymevan.GameSettings;
import com.cymevan.computer.GameMode;

final class GameTypeListener extends ValueListener {
	final NewGameScreen screen;
	
	GameTypeListener(final NewGameScreen screen) {
		this.screen = screen;
	}
	
	@Override
	protected final void onValue(final Object value) {
		final GameMode gameType = (GameMode) value;
		final GameSettings settings = this.screen.settings;
		settings.gameType = gameType;
		settings.preferences.a("gameType", gameType.name());
		settings.preferences.a();
		this.screen.contentPane.d(this.screen.createOverlay());
	}
}
