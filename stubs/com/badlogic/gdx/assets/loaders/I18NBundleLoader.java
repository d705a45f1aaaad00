// Stands in for libGDX's I18NBundleLoader: loads the bundle of .properties files for the parameter's locale, or the default locale.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.I18NBundle;
import java.util.Locale;

public class I18NBundleLoader extends AssetLoader {
    public I18NBundleLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Object load(AssetManager manager, String fileName, AssetLoaderParameters parameter) {
        Locale locale = parameter != null ? ((I18NBundleParameter) parameter).locale : Locale.getDefault();
        return I18NBundle.createBundle(resolver::a, fileName, locale);
    }

    /** the locale to load a bundle for */
    public static class I18NBundleParameter extends AssetLoaderParameters {
        public final Locale locale;

        public I18NBundleParameter(Locale locale) {
            this.locale = locale;
        }
    }
}
