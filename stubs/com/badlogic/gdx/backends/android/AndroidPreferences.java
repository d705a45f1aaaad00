// Stands in for libGDX's Android preferences: a w on SharedPreferences; puts are kept until flush.
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;
import com.badlogic.gdx.Preferences;

final class AndroidPreferences implements Preferences {
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    AndroidPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    @Override
    public void a(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    @Override
    public void a(String key, int value) {
        edit().putInt(key, value);
    }

    @Override
    public void a(String key, String value) {
        edit().putString(key, value);
    }

    @Override
    public String b(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public boolean b(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public int b(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void a() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    @Override
    public void a(String key) {
        edit().remove(key);
    }
}
