/*
 * Implements Analytics on Android by forwarding to the Google Analytics library instance obtained
 * from the given context, and wraps each new library tracker in TrackerWrapper so callers use the
 * common Tracker interface.
 */
package com.talmetec.bridge;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

public final class GaAnalytics extends Analytics {

	private final GoogleAnalytics tracker;

	public GaAnalytics(Context context) {
		tracker = GoogleAnalytics.getInstance(context);
	}

    @Override
	public final Tracker newTracker(String tag) {
        return new TrackerWrapper(tracker.newTracker(tag));
	}

    @Override
	public final void anonymizeIp() {
		tracker.c = true;
	}

    @Override
	public final void setAppOptOut(boolean optOut) {
        // The opt-out flag is stored first; the extra call follows only when opting out.
        tracker.d = optOut;
        if (tracker.d) {
            tracker.e.c().b();
        }
	}

    @Override
	public final void enableDebugMode() {
        // Only Desktop and WebGL turn on debug mode, so there is nothing to do on Android.
	}

    @Override
	public final void dispatch() {
        tracker.e.c().c();
	}
}
