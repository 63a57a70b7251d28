package unnamed

import android.app.usage.UsageStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

class UsageStatsObserverLambda(
    private val owner: UsageStatsHandler
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val usg = flow(
            UsageStatsEmitter(
                owner.usageStatsManager,
                owner.observerSettings
            )
        )

        usg.collect(UsageStatsCollector(owner))
    }

    private class UsageStatsCollector(private val owner: UsageStatsHandler) : FlowCollector<UsageStats> {
        override suspend fun emit(statsList: UsageStats) {
            // Throws ClassCastException if owner is not an AppUsageStatsHandler.
            val handler = owner as AppUsageStatsHandler

            // runBlocking holds the collecting thread until StatsHandling ends, so each stats item
            // is fully handled before the next is emitted.
            runBlocking(block = StatsHandling(handler, statsList))
        }
    }
}
