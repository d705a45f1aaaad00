// Stands in for libGDX's I18NBundleLoader.I18NBundleParameter (obfuscated a.a.j): the locale to load a bundle for.
package com.badlogic.gdx.a.a;

import java.util.Locale;

public class j extends AssetLoaderParameters {
    public final Locale locale;

    public j(Locale locale) {
        this.locale = locale;
    }
}
