/*
 * When a(InputEvent) runs, hands a new PlaceholderGroup to menu.a; MainMenuTable attaches this
 * listener to the restart button.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.cymevan.screens.PlaceholderGroup;

final class RestartListener extends ClickListener
{
	final MainMenuTable menu;
	
	RestartListener(MainMenuTable menu)
	{
		this.menu = menu;
	}
	
	@Override
	public final void a(InputEvent event)
	{
		menu.a(new PlaceholderGroup());
	}
}
