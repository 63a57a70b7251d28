/*
 * Holds an entry buffer, an optional listener session and index state. Its PendingRequest collects
 * one Listener per enqueued key, each bound to the shared buffer and to the session's registrable.
 */
package unnamed;

import java.util.ArrayList;

public final class StreamController {

    public interface Tag {}

    public final class PendingRequest implements PendingSlot {
        public final int requestId;
        public final ArrayList entries;

        public PendingRequest(int requestId) {
            this.requestId = requestId;
            this.entries = new ArrayList<>();
        }

        @Override
        public final void enqueue(int key) {
            // Without a session, enqueue does nothing and the key is dropped.
            Listeners listeners = StreamController.this.session;
            if (listeners == null) {
                return;
            }
            EntryBuffer entryBuffer = StreamController.this.buffer;
            Registrable registrable = listeners.registrable;
            // The registrable is passed only when it is a ScopedRegistrable, otherwise null.
            Listeners.Listener listener =
                    listeners.new Listener(
                            key,
                            entryBuffer,
                            registrable instanceof ScopedRegistrable
                                    ? (ScopedRegistrable) registrable
                                    : null,
                            null);
            entries.add(listener);
        }

        @Override
        public final int getRequestId() {
            return this.requestId;
        }
    }

    public interface Task {
        void cancel();

        void start();
    }

    public final EntryBuffer buffer;
    public Registrable transport;
    public SwitchedFunction config;
    public Listeners session;
    public int state;
    /**
     * lastIndex and pendingId both start at -1.
     */
    public int lastIndex = -1;
    public int pendingId = -1;

    public StreamController() {
        EntryBuffer entryBuffer = new EntryBuffer();
        long[] emptyLongs = EmptyArrays.EMPTY_LONG_ARRAY;
        // Each controller gets its own buffer with a fresh SwissHashMap, and PendingRequest
        // listeners share it.
        entryBuffer.map = new SwissHashMap<>();
        this.buffer = entryBuffer;
    }
}
