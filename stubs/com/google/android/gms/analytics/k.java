// Stand-in for Google Analytics' hit job: stamps the hit and puts it in the local store.
package com.google.android.gms.analytics;

import java.util.Map;

public final class k implements Runnable {
    private final Tracker tracker;
    private final Map hit;
    private final long timestamp;

    public k(Tracker tracker, Map hit, boolean trackerFlag, String hitType, long timestamp,
            boolean globalFlag, boolean useSecure, String trackingId) {
        this.tracker = tracker;
        this.hit = hit;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        hit.put("ht", Long.toString(timestamp));
        tracker.i.c().add(hit);
    }
}
