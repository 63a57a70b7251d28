/*
 * Holds AutoCloseable resources under string keys and closes them once clear() runs; after that,
 * addCloseable closes any new resource at once instead of storing it. Map reads and writes are
 * guarded by the store's lock.
 */
package unnamed

public abstract class CloseableViewModel {
    private val closeables: CloseableStore = CloseableStore()

    public open fun onCleared() {}

    public fun addCloseable(key: String, closeable: AutoCloseable) {
        if (closeables.isCleared) {
            CloseableStore.closeQuietly(closeable)
            return
        }
        // put returns the closeable already stored under this key, and that one is closed outside
        // the lock, so replacing a key never leaves the old resource open.
        val previous = synchronized(closeables.lock) {
            closeables.keyToCloseables.put(key, closeable)
        }
        CloseableStore.closeQuietly(previous)
    }

    /**
     * isCleared is set before closing, so later addCloseable calls close their argument instead of
     * storing it; onCleared runs on every call, including repeated ones.
     */
    public fun clear() {
        if (!closeables.isCleared) {
            closeables.isCleared = true
            synchronized(closeables.lock) {
                for (closeable in closeables.keyToCloseables.values) {
                    CloseableStore.closeQuietly(closeable)
                }
                for (closeable in closeables.unkeyedCloseables) {
                    CloseableStore.closeQuietly(closeable)
                }
                closeables.unkeyedCloseables.clear()
            }
        }
        onCleared()
    }

    /**
     * The cast is unchecked, so a wrong T fails only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    public fun <T : AutoCloseable?> getCloseable(key: String): T? {
        val closeable = synchronized(closeables.lock) {
            closeables.keyToCloseables[key]
        }
        return closeable as T?
    }
}
