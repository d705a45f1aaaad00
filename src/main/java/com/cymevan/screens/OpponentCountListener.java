/*
 * Passes the chosen player count, an Integer from the opponent picker, to settings.setNumPlayers
 * on the new-game screen.
 */
package com.cymevan.screens;

final class OpponentCountListener extends ValueListener {
	final NewGameScreen screen;
	
	OpponentCountListener(final NewGameScreen screen) {
		this.screen = screen;
	}
	
	@Override
	protected final void onValue(final Object value) {
		final Integer numPlayers = (Integer) value;
		this.screen.settings.setNumPlayers(numPlayers.intValue());
	}
}
