// Stand-in for Google Analytics' Tracker: stored and one-shot hit parameters.
package com.google.android.gms.analytics;

import android.util.Log;

import com.google.android.gms.analytics.internal.AnalyticsContext;

import java.util.HashMap;
import java.util.Map;

public final class Tracker {
    /** Per-tracker flag handed to every hit. */
    public boolean a;
    /** Stored parameters, keys as set ("&tid", "&a", "useSecure"). */
    public final Map b = new HashMap();
    /** One-shot parameters for the next hit. */
    public final Map c = new HashMap();
    public final AnalyticsContext i;

    Tracker(AnalyticsContext context) {
        this.i = context;
    }

    public void set(String key, String value) {
        // No key check here, while the Google Analytics Tracker rejects a null key.
        b.put(key, value);
    }

    public void c(String message) {
        Log.i(AnalyticsContext.TAG, message);
    }

    /** Copies the "&" parameters into the hit without their "&"; other keys are tracker settings. */
    public static void a(Map from, Map to) {
        if (from != null) {
            for (Object each : from.entrySet()) {
                Map.Entry entry = (Map.Entry) each;
                String key = (String) entry.getKey();
                if (key != null && key.startsWith("&") && entry.getValue() != null) {
                    to.put(key.substring(1), entry.getValue());
                }
            }
        }
    }

    /** Like a, but leaves parameters the hit already has. */
    public static void b(Map from, Map to) {
        Map copy = new HashMap();
        a(from, copy);
        for (Object key : copy.keySet()) {
            if (!to.containsKey(key)) {
                to.put(key, copy.get(key));
            }
        }
    }
}
