// Stands in for libGDX's Scaling: how an image is fitted into its bounds.
package com.badlogic.gdx.utils;

/**
 * Only fit, stretch and none, while libGDX's Scaling also has fill, fillX, fillY, stretchX and
 * stretchY.
 */
public enum Scaling {
    fit, stretch, none
}
