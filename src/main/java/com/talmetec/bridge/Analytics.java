/*
 * Holds one platform-specific analytics implementation in a static field and declares the
 * operations each platform provides: creating trackers, anonymizing IPs, opting out, debug mode
 * and dispatching. Callers reach it through getInstance, so instance must be assigned first.
 */
package com.talmetec.bridge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxRuntimeException;

public abstract class Analytics {

    /**
     * Stays null until assigned; getInstance fails while it is null.
     */
    public static Analytics instance;

    // Throws with a platform-specific setup hint when no implementation has been installed.
    public static Analytics getInstance() {
        if (instance == null) {
            StringBuilder builder = new StringBuilder("GoogleAnalytics is not initialized on this platform.\n");
            String hint = "";
            // With no Gdx application, or on Applet, the message carries no setup hint.
            if (Gdx.app != null) {
                switch (Gdx.app.getType()) {
                    case Android: hint = "In your AndroidLauncher.onCreate() method, add:\nAndroidGoogleAnalytics.init(this);"; break;
                    case Desktop: case HeadlessDesktop: hint = "In your DesktopLauncher.main() method, add:\nFakeGoogleAnalytics.init();"; break;
                    case WebGL: hint = "In your HtmlLauncher.createApplicationListener() method, add:\nFakeGoogleAnalytics.init();"; break;
                    case iOS: hint = "In your IOSLauncher.createApplication() method, add:\nIOSGoogleAnalytics.init();"; break;
                    case Applet: hint = ""; break;
                }
            }
            builder.append(hint);
            throw new GdxRuntimeException(builder.toString());
        }
        return instance;
    }

    public abstract Tracker newTracker(String tag);

    public abstract void anonymizeIp();

    public abstract void setAppOptOut(boolean optOut);

    public abstract void enableDebugMode();

    public abstract void dispatch();
}
