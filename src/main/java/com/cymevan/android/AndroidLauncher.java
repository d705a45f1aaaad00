/*
 * Android activity that starts the game. On creation it fills an AndroidApplicationConfiguration
 * and stores a GaAnalytics in the shared Analytics.instance field. It then runs
 * Initializer.initialize and passes a GameApp, built with a new AndroidScheduler, to a(...) with
 * that configuration.
 */
package com.cymevan.android;

import android.os.Bundle;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.talmetec.bridge.Analytics;
import com.talmetec.bridge.GaAnalytics;
import com.talmetec.init.Initializer;
import com.cymevan.GameApp;

public class AndroidLauncher extends AndroidApplication {
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.r = true;
        config.m = true;
        config.l = true;
        config.e = 0;
        config.h = true;
        config.j = false;
        Analytics.instance = new GaAnalytics(this);
        Initializer.initialize(this);
        a(new GameApp(new AndroidScheduler()), config);
    }
}
