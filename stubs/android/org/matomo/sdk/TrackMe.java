/*
 * Stand-in for the Matomo Android SDK's TrackMe (see Matomo.java): one event's parameters.
 */
package org.matomo.sdk;

import java.util.HashMap;
import java.util.Map;

public class TrackMe {
    private final Map<String, String> values = new HashMap<>();

    public TrackMe() {
    }

    public TrackMe(TrackMe base) {
        values.putAll(base.values);
    }

    /** Sets the parameter, or removes it for null. */
    public synchronized TrackMe set(QueryParams key, String value) {
        if (value == null) {
            values.remove(key.toString());
        } else {
            values.put(key.toString(), value);
        }
        return this;
    }

    public synchronized String get(QueryParams key) {
        return values.get(key.toString());
    }
}
