// Stand-in for the analytics SDK's tracker (not served): no analytics server, so it sends nothing.
package com.google.android.gms.analytics;

public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** "&tid" gives the tracking id the tracker was made with. */
    public String get(String key) {
        return "&tid".equals(key) ? trackingId : null;
    }
}
