/*
 * Stand-in for the Matomo Android SDK's Tracker (see Matomo.java): it queues the events it is
 * given and, on dispatch, moves them to the in-memory list dispatched() instead of sending them.
 */
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private static final List<TrackMe> dispatched = new ArrayList<>();

    private final Matomo matomo;
    private final TrackerBuilder config;
    private final List<TrackMe> queue = new ArrayList<>();
    private boolean optOut;
    private long dispatchInterval = 120_000L;

    protected Tracker(Matomo matomo, TrackerBuilder config) {
        this.matomo = matomo;
        this.config = config;
    }

    public Matomo getMatomo() {
        return matomo;
    }

    public String getApiUrl() {
        return config.getApiUrl();
    }

    public synchronized void track(TrackMe trackMe) {
        if (!optOut) {
            queue.add(trackMe);
        }
    }

    public synchronized void dispatch() {
        if (!optOut) {
            synchronized (dispatched) {
                dispatched.addAll(queue);
            }
        }
        queue.clear();
    }

    public boolean isOptOut() {
        return optOut;
    }

    public void setOptOut(boolean optOut) {
        this.optOut = optOut;
    }

    public long getDispatchInterval() {
        return dispatchInterval;
    }

    public Tracker setDispatchInterval(long dispatchInterval) {
        this.dispatchInterval = dispatchInterval;
        return this;
    }

    /** The events every tracker of this process has dispatched so far. */
    public static List<TrackMe> dispatched() {
        synchronized (dispatched) {
            return new ArrayList<>(dispatched);
        }
    }
}
