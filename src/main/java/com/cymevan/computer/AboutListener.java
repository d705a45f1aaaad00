/*
 * When a(InputEvent) runs, builds an AboutDialog for the menu's game and calls its b with
 * menu.a_3.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymevan.screens.AboutDialog;

final class AboutListener extends ClickListener
{
	final MainMenuTable menu;
	
	AboutListener(MainMenuTable menu)
	{
		this.menu = menu;
	}
	
	@Override
	public final void a(InputEvent event)
	{
		new AboutDialog(menu.game).b(menu.a_3);
	}
}
