/*
 * When a(InputEvent) runs, builds an OptionsScreen from the menu's game and settings and calls its
 * b with menu.a_3.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymevan.screens.OptionsScreen;

final class OptionsListener extends ClickListener
{
	final MainMenuTable menu;
	
	OptionsListener(MainMenuTable menu)
	{
		this.menu = menu;
	}
	
	@Override
	public final void a(InputEvent event)
	{
		new OptionsScreen(menu.game, menu.settings).b(menu.a_3);
	}
}
