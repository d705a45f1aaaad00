/*
 * Turns the result of KeyListener's save into feedback on the game screen. Success passes a
 * DIALOG_OPEN SoundEvent to game.a, and failure passes an ERROR one.
 */
package com.cymevan.screens;

import com.cymevan.SoundEffect;
import com.cymevan.game.UploadCallback;

final class SaveCallback implements UploadCallback {
  final GameScreen game;

  SaveCallback(GameScreen game) {
    this.game = game;
  }

  @Override
  public final void onSuccess() {
    this.game.a(new SoundEvent(SoundEffect.DIALOG_OPEN));
  }

  @Override
  public final void onFailure() {
    this.game.a(new SoundEvent(SoundEffect.ERROR));
  }
}
