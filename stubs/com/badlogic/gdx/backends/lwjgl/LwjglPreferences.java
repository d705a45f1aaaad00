// Stands in for libGDX's LwjglPreferences: settings kept in a properties XML file, written on flush.
package com.badlogic.gdx.backends.lwjgl;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class LwjglPreferences implements Preferences {
    private final File file;
    private final Properties properties = new Properties();

    LwjglPreferences(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.loadFromXML(in);
            } catch (IOException e) {
                // A file that cannot be read throws here, where libGDX's LwjglPreferences prints
                // the error and starts with no settings.
                throw new GdxRuntimeException("Error reading preferences: " + file, e);
            }
        }
    }

    @Override
    public void a(String key, boolean value) {
        properties.setProperty(key, Boolean.toString(value));
    }

    @Override
    public void a(String key, int value) {
        properties.setProperty(key, Integer.toString(value));
    }

    @Override
    public void a(String key, String value) {
        properties.setProperty(key, value);
    }

    @Override
    public String b(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }

    @Override
    public boolean b(String key, boolean defaultValue) {
        String value = properties.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    @Override
    public int b(String key, int defaultValue) {
        try {
            return Integer.parseInt(properties.getProperty(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public void a() {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            properties.storeToXML(out, null);
        } catch (IOException e) {
            throw new GdxRuntimeException("Error writing preferences: " + file, e);
        }
    }

    @Override
    public void a(String key) {
        properties.remove(key);
    }
}
