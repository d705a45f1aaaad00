// Stands in for libGDX's Scaling (obfuscated utils.bf): how an image is fitted into its bounds.
package com.badlogic.gdx.utils;

public enum bf {
    fit, stretch, none
}
