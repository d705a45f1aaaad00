/*
 * Receives a Boolean from a ValueEvent on the options screen. It stores the Boolean in the shared
 * settings and hands it to the preferences object under the analyticsEnabled key. It then tells
 * the analytics singleton to opt out exactly when the value is false.
 */
package com.cymevan.screens;

import com.talmetec.bridge.Analytics;
import com.cymevan.GameSettings;

final class AnalyticsListener extends ValueListener {
    final OptionsScreen owner;

    AnalyticsListener(OptionsScreen owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected final void onValue(Object value) {
        // A non-Boolean value fails this cast, and a null Boolean fails when it is unboxed on the
        // assignment below.
        Boolean enabled = (Boolean) value;
        GameSettings settings = owner.settings;
        boolean analyticsEnabled = settings.analyticsEnabled = enabled;
        settings.preferences.a("analyticsEnabled", analyticsEnabled);
        settings.preferences.a();
        Analytics.getInstance().setAppOptOut(!enabled);
    }
}
