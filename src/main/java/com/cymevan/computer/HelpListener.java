/*
 * When a(InputEvent) runs, builds a RulesScreen for the menu's game and calls its b with menu.a_3;
 * MainMenuTable attaches it to the help button.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymevan.screens.RulesScreen;

final class HelpListener extends ClickListener
{
	final MainMenuTable menu;
	
	HelpListener(MainMenuTable menu)
	{
		this.menu = menu;
	}
	
	@Override
	public final void a(InputEvent event)
	{
		new RulesScreen(menu.game).b(menu.a_3);
	}
}
