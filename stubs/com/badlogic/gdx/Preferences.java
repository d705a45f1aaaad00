// Stands in for libGDX's Preferences: a named store of settings.
package com.badlogic.gdx;

public interface Preferences {
    /** putBoolean */
    void a(String key, boolean value);

    /** putInteger */
    void a(String key, int value);

    /** putString */
    void a(String key, String value);

    /** getString with a default */
    String b(String key, String defaultValue);

    /** getBoolean with a default */
    boolean b(String key, boolean defaultValue);

    /** getInteger with a default */
    int b(String key, int defaultValue);

    /** flush */
    void a();

    /** remove */
    void a(String key);
}
