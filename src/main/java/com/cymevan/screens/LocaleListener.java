/*
 * Receives a Locale through a ValueEvent and stores it in the shared settings. It writes the
 * language, country and variant strings under separate preference keys and then calls the
 * preferences object once more. Afterwards it fires a ReloadEvent from the owning options screen
 * and calls the screen's s.
 */
package com.cymevan.screens;

import com.cymevan.GameSettings;

import java.util.Locale;

final class LocaleListener extends ValueListener {

    final OptionsScreen owner;

    LocaleListener(OptionsScreen owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected final void onValue(Object value) {
        // The value must be a Locale; a null value fails on the getLanguage call below.
        Locale locale = (Locale) value;

        GameSettings settings = owner.settings;
        settings.locale = locale;
        settings.preferences.a("localeLanguage", locale.getLanguage());
        settings.preferences.a("localeCountry", locale.getCountry());
        settings.preferences.a("localeVariant", locale.getVariant());
        settings.preferences.a();

        owner.a(new ReloadEvent());
        owner.s();
    }
}
