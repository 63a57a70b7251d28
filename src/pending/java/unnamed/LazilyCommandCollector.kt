/*
 * Turns a stream of subscription counts into a single START command. The first positive count sets
 * the shared flag and emits START; zero, negative and later counts emit nothing.
 */
package unnamed

class LazilyCommandCollector(
    val started: BooleanRef,
    val collector: SuspendFlowCollector<SharingCommand>
) : SuspendFlowCollector<Int> {

    suspend fun emitCount(count: Int) {
        // The flag is set before emitting, so a second positive count does not send START again.
        if (count <= 0 || started.element)
            return
        started.element = true
        collector.emit(SharingCommand.START)
    }

    override suspend fun emit(value: Int) {
        emitCount(value)
    }
}
