// Stand-in for Google Analytics' GoogleAnalytics: one per application, holding the opt-out and the hit store.
package com.google.android.gms.analytics;

import android.content.Context;

import com.google.android.gms.analytics.internal.AnalyticsContext;

import java.util.Random;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final Context application;
    /** Global flag handed to every hit. */
    public boolean c;
    /** App opt-out: while set, trackers drop their hits. */
    public boolean d;
    public final AnalyticsContext e = new AnalyticsContext(this);

    private GoogleAnalytics(Context application) {
        this.application = application;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new GoogleAnalytics(application);
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        Tracker tracker = new Tracker(e);
        tracker.set("&tid", trackingId);
        tracker.set("&a", Integer.toString(new Random().nextInt(Integer.MAX_VALUE)));
        return tracker;
    }
}
