/*
 * Listens for touch-down on GameScreen and, whenever event.f is false, passes an ERROR SoundEvent
 * to the screen. It always returns false, so it never claims the touch.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.cymevan.SoundEffect;

final class TouchDownListener extends InputListener {
  final GameScreen game;

  TouchDownListener(GameScreen game) {
    this.game = game;
  }

  @Override
  public final boolean a(InputEvent event, float x, float y, int pointer, int button) {
    if (!event.f) {
      this.game.a(new SoundEvent(SoundEffect.ERROR));
    }
    return false;
  }
}
