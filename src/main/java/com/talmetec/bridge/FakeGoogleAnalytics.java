/*
 * Installs itself through init as Analytics.instance and then answers every analytics call by
 * doing nothing. Each newTracker call returns a new tracker whose methods are empty, whatever the
 * tag.
 */
package com.talmetec.bridge;

import java.util.Map;

/**
 * The analytics for desktop starts: its trackers send nothing.
 */
public final class FakeGoogleAnalytics extends Analytics {

    public static void init() {
        // Replaces whatever instance was there before; calling init again only swaps in another
        // empty one.
        Analytics.instance = new FakeGoogleAnalytics();
    }

    @Override
    public Tracker newTracker(String tag) {
        return new Tracker() {
            @Override
            public void anonymizeIp() {
            }

            @Override
            public void send(Map params) {
            }

            @Override
            public void setScreenName(String path) {
            }

            @Override
            public void setUseSecure() {
            }
        };
    }

    @Override
    public void anonymizeIp() {
    }

    @Override
    public void setAppOptOut(boolean optOut) {
    }

    @Override
    public void enableDebugMode() {
    }

    @Override
    public void dispatch() {
    }
}
