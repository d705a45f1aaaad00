// Stands in for libGDX's Gdx under its obfuscated name (h): the services a backend assigns at start.
package com.badlogic.gdx;

public class h {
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
