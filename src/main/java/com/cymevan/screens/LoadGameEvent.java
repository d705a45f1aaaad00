/*
 * Carries the save name chosen in LoadGameScreen to LoadEntryListener, which appends .json to find
 * the file.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Event;

public final class LoadGameEvent extends Event {
  public final String saveName;

  public LoadGameEvent(String saveName) {
    this.saveName = saveName;
  }
}
