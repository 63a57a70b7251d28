/*
 * Pairs a fixed registry with an atomically swappable pending callback that starts out null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

@ut0
public final class CallbackHolder {
    public final zn3 registry;
    public final AtomicReference<h65> pendingCallback;

    public CallbackHolder(zn3 registry) {
        this.registry = registry;
        this.pendingCallback = new AtomicReference<>(null);
    }
}
