/*
 * On each change event, hands a new PauseEvent to menu.a; MainMenuTable attaches this listener to
 * the undo button, so pressing undo produces a PauseEvent.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.cymevan.screens.PauseEvent;

final class UndoListener extends ChangeListener
{
	final MainMenuTable menu;
	
	UndoListener(MainMenuTable menu)
	{
		this.menu = menu;
	}
	
	@Override
	public final void a(ChangeEvent event, Actor actor)
	{
		menu.a(new PauseEvent());
	}
}
