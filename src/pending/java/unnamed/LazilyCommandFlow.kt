/*
 * Collects subscriptionCount through a LazilyCommandCollector with a fresh flag for each collect,
 * so every collector gets at most one START.
 */
package unnamed

class LazilyCommandFlow(val subscriptionCount: StateFlow<Int>) : SuspendFlowSource<SharingCommand> {
    override suspend fun collect(collector: SuspendFlowCollector<SharingCommand>) {
        subscriptionCount.collect(LazilyCommandCollector(BooleanRef(), collector))
        ErrorLog.nothingValue()
    }
}
