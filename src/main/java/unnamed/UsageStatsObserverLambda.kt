/*
 * Streams usage statistics and hands each one to the owner's handler. A cold flow runs
 * UsageStatsFlow.collectUsageStats with the owner's usageStatsManager and observerSettings.
 * Collecting it sends every emitted UsageStats to UsageStatsCollector, which runs StatsHandling
 * for that item.
 */
package unnamed

import android.app.usage.UsageStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

class UsageStatsObserverLambda(
    private val owner: AppUsageStatsHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val usg = flow {
            with(UsageStatsFlow(owner.usageStatsManager, owner.observerSettings)) { collectUsageStats() }
        }

        usg.collect(UsageStatsCollector(owner))
    }

    private class UsageStatsCollector(private val owner: AppUsageStatsHandler) : FlowCollector<UsageStats> {
        override suspend fun emit(statsList: UsageStats) {
            val handler = owner

            // runBlocking blocks the collecting thread until StatsHandling finishes, so the next
            // UsageStats is handled only after this one is done.
            runBlocking(block = StatsHandling(handler, statsList))
        }
    }
}
