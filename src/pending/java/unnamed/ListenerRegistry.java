/*
 * Holds a dirty flag, a pending queue and a raw callback map, and declares the Listener callback
 * interface.
 */
package unnamed;

import java.util.HashMap;

public final class ListenerRegistry {
    public boolean dirty = false;

    public final PendingQueue pending = new PendingQueue<>(0);

    public final HashMap callbacks = new HashMap();

    public interface Listener {
        void onEvent();
    }
}
