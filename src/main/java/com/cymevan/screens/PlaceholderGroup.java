/*
 * A scene2d Event subclass that adds no fields or methods.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Event;

public final class PlaceholderGroup extends Event {
}
