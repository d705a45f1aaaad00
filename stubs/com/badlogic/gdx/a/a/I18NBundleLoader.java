// Stands in for libGDX's I18NBundleLoader: loads the bundle of .properties files for the parameter's locale, or the default locale.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.utils.m;

import java.util.Locale;

public class I18NBundleLoader extends AssetLoader {
    public I18NBundleLoader(h resolver) {
        super(resolver);
    }

    @Override
    public Object load(f manager, String fileName, AssetLoaderParameters parameter) {
        Locale locale = parameter != null ? ((j) parameter).locale : Locale.getDefault();
        return m.createBundle(resolver::a, fileName, locale);
    }
}
