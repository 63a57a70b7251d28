/*
 * Polls UsageStatsManager in an endless loop, waiting timeoutMillis before each poll. It emits the
 * most recently used package's UsageStats whenever that package differs from the last one emitted
 * and from currentPackageName(), ending only by cancellation.
 */
package unnamed

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UsageStatsFlow(private val usageStatsManager: UsageStatsManager,private val packageNameAccessor: PackageNameAccessor) {
    suspend fun FlowCollector<UsageStats>.collectUsageStats() {
        var lastPackageName = ""
        delay(TimeoutConstants.timeoutMillis)
        while (true) {
            val currentTimeMillis = System.currentTimeMillis()
            // usage stats of the last 600 ms
            val queryUsageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, currentTimeMillis - 600L, currentTimeMillis)
            // Highest lastTimeUsed wins; null when the window is empty.
            val usageStats = queryUsageStats.sortedWith(compareByDescending { it.lastTimeUsed }).firstOrNull()
            if (usageStats != null && (lastPackageName != usageStats.packageName && packageNameAccessor.currentPackageName() != usageStats.packageName)) {
                logDebug(
                    LogCategory.APP_CONTROL, this::class.java, "Package name to check: " + usageStats.packageName
                )
                emit(usageStats)
                // Updated only after emitting, so A, A emits once but A, B, A emits three times.
                lastPackageName = usageStats.packageName
            }
            delay(TimeoutConstants.timeoutMillis)
        }
    }
}
