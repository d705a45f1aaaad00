package com.cymevan.screens;

/**
 * Names the save to load, without its ".json" extension.
 */
public final class LoadGameEvent extends com.badlogic.gdx.scenes.scene2d.c {
  public final String saveName;

  public LoadGameEvent(String saveName) {
    this.saveName = saveName;
  }
}
