package com.cymevan.screens;

/**
 * The only state carried is whether the sidebar should be visible.
 */
public final class SetSidebarEvent extends com.badlogic.gdx.scenes.scene2d.c {
  final boolean visible;

  public SetSidebarEvent(boolean visible) {
    this.visible = visible;
  }
}
