/*
 * Carries one visible flag; GameScreen creates it with true each time its a(Group) override runs.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Event;

public final class SetSidebarEvent extends Event {
  final boolean visible;

  public SetSidebarEvent(boolean visible) {
    this.visible = visible;
  }
}
