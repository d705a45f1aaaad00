// Stands in for libGDX's LwjglApplicationConfiguration: the screen size and frame rate of the desktop stand-in.
package com.badlogic.gdx.backends.lwjgl;

public class LwjglApplicationConfiguration {
    public int width = 640;
    public int height = 480;
    /** frames per second the loop aims at */
    public int foregroundFPS = 60;
}
