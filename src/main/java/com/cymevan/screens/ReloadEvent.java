/*
 * An Event subclass with no fields; only its type sets it apart from other events.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Event;

public final class ReloadEvent extends Event {
}
