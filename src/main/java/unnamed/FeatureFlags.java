/*
 * Two process-wide boolean flags, both starting false, that any thread can read and set
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FeatureFlags {
    public static final AtomicBoolean isEnabled = new AtomicBoolean(false);
    public static final AtomicBoolean isRunning = new AtomicBoolean(false);
}
