// Stands in for libGDX's Gdx under its real name: the services a backend assigns at start (the same ones as in h).
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static Files files;
}
