/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk), which the registry here does not serve:
 * the part of its API that the app calls (Matomo, TrackerBuilder, Tracker, TrackMe, QueryParams,
 * extra.DownloadTracker). Events are kept in the tracker and "dispatched" into an in-memory list
 * (Tracker.dispatched) instead of being sent to the analytics server.
 */
package org.matomo.sdk;

import android.content.Context;

/** The SDK's entry point, one per process. */
public final class Matomo {
    private static Matomo instance;

    private final Context context;

    private Matomo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) {
            instance = new Matomo(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
