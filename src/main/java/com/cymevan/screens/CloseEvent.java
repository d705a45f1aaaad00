/*
 * An event type with no fields; listeners react to its class alone.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Event;

public final class CloseEvent extends Event {
}
