/*
 * Adapts a Google Analytics library tracker to the common Tracker interface. The setters store
 * parameters on the library tracker; send combines those stored parameters with the caller's into
 * one hit, rejects hits with no type or tracking id, advances a view counter for view hits, and
 * passes the hit with its captured flags and timestamp to the library.
 */
package com.talmetec.bridge;

import android.text.TextUtils;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.internal.q;
import com.google.android.gms.analytics.k;

import java.util.HashMap;
import java.util.Map;

public final class TrackerWrapper implements com.talmetec.bridge.Tracker {
	private final Tracker tracker;
	
	public TrackerWrapper(Tracker tracker) {
		this.tracker = tracker;
	}

    @Override
	public final void anonymizeIp() {
		tracker.set("&aip", q.a());
	}

    @Override
	public final void setScreenName(String value) {
        tracker.set("&cd", value);
	}
	
	// Merges the stored and given parameters into one hit and queues it for sending.
	@Override
    public final void send(Map parameters) {
        long timestamp = tracker.i.c.a();
        if (tracker.i.d().d) {
            // When opted out, nothing is built and the caller's parameters are dropped.
            tracker.c("AppOptOut is set to true. Not sending Google Analytics hit");
        } else {
            boolean globalFlag = tracker.i.d().c;
            Map hit = new HashMap<>();
            Tracker.a(tracker.b, hit);
            Tracker.a(parameters, hit);
            boolean useSecure = q.c((String) tracker.b.get("useSecure"));
            Tracker.b(tracker.c, hit);
            tracker.c.clear();
            String hitType = (String) hit.get("t");
            // Hits without a type or a tracking id go to an error call with a message and are not
            // passed on.
            if (TextUtils.isEmpty(hitType)) {
                tracker.i.a().a(hit, "Missing hit type parameter");
            } else {
                String trackingId = (String) hit.get("tid");
                if (TextUtils.isEmpty(trackingId)) {
                    tracker.i.a().a(hit, "Missing tracking id parameter");
                } else {
                    boolean trackerFlag = tracker.a;
                    // The counter under "&a" is read, incremented and written back while holding
                    // the tracker's lock, so concurrent sends don't lose counts; e.g. "41" becomes
                    // "42".
                    synchronized (tracker) {
                        // Count views, wrapping back to 1.
                        if ("screenview".equalsIgnoreCase(hitType) || "pageview".equalsIgnoreCase(hitType)
                                || "appview".equalsIgnoreCase(hitType) || TextUtils.isEmpty(hitType)) {
                            int hitCount = Integer.parseInt((String) tracker.b.get("&a")) + 1;
                            int nextCount = hitCount >= Integer.MAX_VALUE ? 1 : hitCount;
                            tracker.b.put("&a", Integer.toString(nextCount));
                        }
                    }
                    tracker.i.b().a(new k(tracker, hit, trackerFlag, hitType, timestamp, globalFlag, useSecure, trackingId));
                }
            }
        }
    }
	
	@Override
	public final void setUseSecure() {
		tracker.set("useSecure", q.a());
	}
}
