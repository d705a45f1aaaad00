// Stand-in for Google Analytics' local hit store and dispatcher: keeps queued hits, logs them on dispatch.
package com.google.android.gms.analytics.internal;

import android.util.Log;

import com.google.android.gms.analytics.k;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HitStore {
    /** Hits queued and not yet dispatched. */
    public final List<Map> hits = new ArrayList<>();

    /** Reports a hit that was not queued. */
    public void a(Map hit, String reason) {
        Log.w(AnalyticsContext.TAG, reason + ": " + hit);
    }

    /** Runs the hit job, which queues the hit. */
    public void a(k job) {
        job.run();
    }

    public synchronized void add(Map hit) {
        hits.add(hit);
    }

    /** Drops the queued hits unsent. */
    public synchronized void b() {
        hits.clear();
    }

    /** Dispatches the queued hits: each is logged, and the queue is emptied. */
    public synchronized void c() {
        for (Map hit : hits) {
            Log.i(AnalyticsContext.TAG, "Dispatch hit: " + hit);
        }
        hits.clear();
    }
}
