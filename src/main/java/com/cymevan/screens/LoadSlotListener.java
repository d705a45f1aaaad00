/*
 * Binds one save name to one button in LoadGameScreen. When the button changes, a LoadGameEvent
 * with that name is passed to screen.a, and then screen.s is called.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class LoadSlotListener extends ChangeListener {
  final LoadGameScreen screen;
  final String saveName;

  LoadSlotListener(LoadGameScreen screen, String saveName) {
    this.screen = screen;
    this.saveName = saveName;
  }

  @Override
  public final void a(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, Actor actor) {
    this.screen.a(new LoadGameEvent(this.saveName));
    this.screen.s();
  }
}
