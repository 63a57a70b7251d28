/*
 * Runs parent.u.taskHolder.perform() once. It then collects conflated parent.c().updates(),
 * calling parent.h(true) for each value while parent.t.state() is not a FinalState.
 */
package unnamed

import kotlinx.coroutines.flow.conflate

class IncrementCollectorJob<T>(
    private val parent: DataStoreImpl<T>
) {
    suspend operator fun invoke() {
        parent.u.taskHolder.perform()

        parent.c().updates().conflate().collect {
            if (parent.t.state() !is FinalState) {
                parent.h(true)
            }
        }
    }
}
