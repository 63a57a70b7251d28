/*
 * Turns block into a flow of its values. It emits the first result, then recomputes after each
 * change set arrives on the channel. A new value is emitted only when it differs from the previous
 * one. The loop runs until cancellation, and the finally block always unregisters the channel.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun snapshotFlowSuspend(
    flowCollector: FlowCollector<Any?>,
    manager: SnapshotManager?,
    block: () -> Any?
) {
    // With capacity 1, a single pending change signal is buffered until receive picks it up.
    val channel = Channel<Set<Any?>>(1)
    val internalManager = manager ?: SnapshotManager()

    try {
        var lastValue = internalManager.compute(channel, block)
        flowCollector.emit(lastValue)

        while (true) {
            channel.receive()
            val newValue = internalManager.compute(channel, block)
            // Comparison uses equals, so an unchanged result such as 5 followed by 5 emits
            // nothing.
            if (newValue != lastValue) {
                lastValue = newValue
                flowCollector.emit(newValue)
            }
        }
    } finally {
        internalManager.handle?.unregister(channel)
        // A caller-supplied manager stays alive. Only the handle of a manager created here is
        // disposed, and a missing handle throws IllegalStateException.
        if (manager == null) {
            val handle = internalManager.handle ?: error("Called dispose on a manager that has been disposed of")
            handle.dispose()
            internalManager.handle = null
        }
    }
}
