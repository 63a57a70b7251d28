/*
 * Stands in for the Adjust SDK's Adjust facade (attribution tracking; the registry does not serve
 * the SDK), so that the older version's Main compiles. It holds only what is called; events are
 * kept in memory instead of being sent.
 */
package com.adjust.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Adjust {

    private static final List<String> trackedEvents = new ArrayList<String>();
    private static boolean enabled = true;

    public static synchronized void trackEvent(String eventToken) {
        if (enabled) {
            trackedEvents.add(eventToken);
        }
    }

    public static synchronized void setEnabled(boolean value) {
        enabled = value;
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause() {
    }

    /** The events tracked so far. */
    public static synchronized List<String> getTrackedEvents() {
        return new ArrayList<String>(trackedEvents);
    }
}
