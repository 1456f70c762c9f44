// Stand-in for the analytics tracker: each hit is written to the log under the tag "Tracker".
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Sends a hit built by HitBuilders. */
    public void send(Map<String, String> hit) {
        Log.i("Tracker", trackingId + " " + hit);
    }

    /** Exception reporting switch; the stand-in has nothing to switch. */
    public void enableExceptionReporting(boolean enabled) {
    }

    /** Advertising id collection switch; the stand-in has nothing to switch. */
    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    /** Auto activity tracking switch; the stand-in has nothing to switch. */
    public void enableAutoActivityTracking(boolean enabled) {
    }
}
