/*
 * Emits each element of the wrapped list, in order, to a flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class IterableFlow(items: ArrayList<Any?>) : SuspendFlowSource<Any?> {

    @JvmField
    val items: Iterable<Any?> = items

    override suspend fun collectTo(collector: FlowCollector<Any?>) {
        items.forEach { collector.emit(it) }
    }
}
