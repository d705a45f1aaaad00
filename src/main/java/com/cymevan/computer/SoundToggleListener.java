/*
 * On each change event, copies the sound button's t flag into the shared GameSettings.soundEnabled
 * and stores it in settings.preferences under "soundEnabled".
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.cymevan.GameSettings;

final class SoundToggleListener extends ChangeListener
{
	final MainMenuTable menu;
	final ImageButton button;
	
	SoundToggleListener(MainMenuTable menu, ImageButton button)
	{
		this.menu = menu;
		this.button = button;
	}
	
	@Override
	public final void a(ChangeEvent event, Actor actor)
	{
		GameSettings settings = menu.settings;
		settings.soundEnabled = button.t;
		// Both writes use the value just read from the button, so the field and the stored entry
		// agree after each event.
		settings.preferences.a("soundEnabled", settings.soundEnabled);
		settings.preferences.a();
	}
}
