// Stand-in for Google Analytics' internal context: the clock, the owner and the local hit store.
package com.google.android.gms.analytics.internal;

import com.google.android.gms.analytics.GoogleAnalytics;

public final class AnalyticsContext {
    public static final String TAG = "GAv4";

    public interface Clock {
        long a();
    }

    public final Clock c = System::currentTimeMillis;
    private final GoogleAnalytics analytics;
    private final HitStore store = new HitStore();

    public AnalyticsContext(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public GoogleAnalytics d() {
        return analytics;
    }

    public HitStore a() {
        return store;
    }

    public HitStore b() {
        return store;
    }

    public HitStore c() {
        return store;
    }
}
