/*
 * Wraps another FlowCollector so any exception thrown while emitting is stored in the shared
 * reference, then rethrown unchanged.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val onThrows: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            collector.emit(value = value)
        } catch (e: Throwable) {
            onThrows.element = e
            throw e
        }
    }
}
