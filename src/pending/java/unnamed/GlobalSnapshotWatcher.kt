/*
 * For every signal taken from the channel, clears FeatureFlags.isRunning and, if the global
 * snapshot has modified entries, calls SnapshotRegistry.notifyChanges. The channel is cancelled
 * when the loop ends or fails.
 */
package unnamed

import java.util.concurrent.CancellationException

// Consumes change signals from the channel and applies pending snapshot changes for each one.
class GlobalSnapshotWatcher(private val channel: r30<Unit>) {
    suspend fun run() {
        try {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                iterator.next()
                FeatureFlags.isRunning.set(false)
                // Read under the registry lock; a null modified set counts as empty.
                val activeTaskRef = synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.globalSnapshot.modifiedSet?.isNotEmpty() == true
                }

                if (activeTaskRef)
                    SnapshotRegistry.notifyChanges()
            }
        } catch (t: Throwable) {
            // Failures other than cancellations are wrapped as the cancellation cause, and the
            // original throwable is rethrown.
            channel.cancel(
                t.let {
                    if (it !is CancellationException) {
                        Closer.cancellationException("Channel was consumed, consumer had failed", it)
                    } else it
                }
            )

            throw t
        }
        channel.cancel(null)
    }
}
