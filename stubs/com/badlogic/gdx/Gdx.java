// Stands in for libGDX's Gdx: the services a backend assigns at start, some under their obfuscated names.
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static Files files;
    /** app */
    public static Application a;
    /** graphics */
    public static Graphics b;
    /** input */
    public static Input d;
    /** net */
    public static Net f;
    /** gl */
    public static GL20 g;
}
