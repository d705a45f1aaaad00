// Stands in for libGDX's I18NBundle: texts by key from a .properties file per locale, falling back to the less specific locales and then to the base file.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.function.Function;

public class I18NBundle {
    private static boolean simpleFormatter;

    /** formatter */
    public final TextFormatter a;
    private final Properties properties = new Properties();
    private I18NBundle parent;

    private I18NBundle(Locale locale) {
        a = new TextFormatter(locale, !simpleFormatter);
    }

    /** setSimpleFormatter(true): bundles loaded afterwards replace {n} themselves instead of using MessageFormat */
    public static void a() {
        simpleFormatter = true;
    }

    /** get(key): the raw text; a key missing here is looked up in the less specific bundles */
    public String a(String key) {
        for (I18NBundle bundle = this; bundle != null; bundle = bundle.parent) {
            String text = bundle.properties.getProperty(key);
            if (text != null) {
                return text;
            }
        }
        throw new MissingResourceException("Can't find bundle key " + key, getClass().getName(), key);
    }

    /**
     * Loads base_language_COUNTRY_variant.properties, base_language_COUNTRY.properties, base_language.properties
     * and base.properties, those that exist, each falling back to the next. files maps a file name to its handle.
     */
    public static I18NBundle createBundle(Function<String, FileHandle> files, String base, Locale locale) {
        // Only the given locale's files and the base file are tried; libGDX also tries the default
        // locale's files before settling on the base file.
        String[] suffixes = {
            "_" + locale.getLanguage() + "_" + locale.getCountry() + "_" + locale.getVariant(),
            "_" + locale.getLanguage() + "_" + locale.getCountry(),
            "_" + locale.getLanguage(),
            ""
        };
        I18NBundle first = null;
        I18NBundle last = null;
        for (String suffix : suffixes) {
            if (suffix.endsWith("_")) {
                continue; // an empty part of the locale
            }
            FileHandle file = files.apply(base + suffix + ".properties");
            if (!file.exists()) {
                continue;
            }
            I18NBundle bundle = new I18NBundle(locale);
            try (Reader reader = new InputStreamReader(file.read(), StandardCharsets.UTF_8)) {
                bundle.properties.load(reader);
            } catch (IOException e) {
                throw new GdxRuntimeException("Error reading file: " + file, e);
            }
            if (last == null) {
                first = bundle;
            } else {
                last.parent = bundle;
            }
            last = bundle;
        }
        if (first == null) {
            throw new MissingResourceException("Can't find bundle for base file " + base + ", locale " + locale,
                    I18NBundle.class.getName(), "");
        }
        return first;
    }
}
