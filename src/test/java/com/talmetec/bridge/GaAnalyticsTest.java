/*
 * Runs under Robolectric. It sends three hits through a GaAnalytics tracker and reads them back as
 * maps of hit parameters from the hits list reached through GoogleAnalytics.getInstance(app).
 */
package com.talmetec.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.android.gms.analytics.GoogleAnalytics;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GaAnalyticsTest {
    /** Hits carry the tracker's settings, and each screen view counts up the next one's number. */
    @Test
    public void hitsCarryTheTrackersSettings() {
        Application app = RuntimeEnvironment.getApplication();
        Analytics analytics = new GaAnalytics(app);
        Tracker tracker = analytics.newTracker("UA-1");
        // The anonymize setting and the screen name are set before any send, so even the first hit
        // must carry them.
        tracker.anonymizeIp();
        tracker.setScreenName("game");
        tracker.send(new EventBuilder().setCategory("app").setAction("start").build());
        tracker.send(new ScreenViewBuilder().setCustomDimension(1, "2").build());
        tracker.send(new ScreenViewBuilder().build());
        List<Map> hits = GoogleAnalytics.getInstance(app).e.c().hits;
        assertEquals(3, hits.size());
        Map start = hits.get(0);
        // The event hit carries the screen name "game" under cd and "1" under aip, though neither
        // was set on the event itself.
        assertEquals("event start UA-1 game 1", start.get("t") + " " + start.get("ea") + " "
                + start.get("tid") + " " + start.get("cd") + " " + start.get("aip"));
        // setCustomDimension(1, "2") shows up under the key cd1.
        assertEquals("screenview 2", hits.get(1).get("t") + " " + hits.get(1).get("cd1"));
        // each screen view counts up the next one's "a"
        assertEquals(Integer.parseInt((String) hits.get(1).get("a")) + 1,
                Integer.parseInt((String) hits.get(2).get("a")));
    }
}
