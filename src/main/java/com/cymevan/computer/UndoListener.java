package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.b.e;
import com.badlogic.gdx.scenes.scene2d.b.f;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.cymevan.screens.PauseEvent;

final class UndoListener extends e
{
	final MainMenuTable menu;
	
	UndoListener(MainMenuTable menu)
	{
		this.menu = menu;
	}
	
	@Override
	public final void a(f eventSource, b_2 event)
	{
		// Each event passes a new PauseEvent to the menu's a method.
		menu.a(new PauseEvent());
	}
}
