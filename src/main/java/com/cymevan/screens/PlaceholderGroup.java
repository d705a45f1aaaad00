package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.c;

/**
 * Adds no members of its own, so all behaviour comes from its superclass.
 */
public final class PlaceholderGroup extends c {
}
