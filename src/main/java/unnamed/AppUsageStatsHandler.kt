package unnamed

import android.app.usage.UsageStatsManager
import android.content.Context
import kotlinx.coroutines.Job

/**
 * The foreground watch of app control: UsageStatsObserverLambda collects the apps that come to the
 * foreground (UsageStatsFlow) and hands each to StatsHandling. Other files name it
 * UsageStatsHandler, LockScreenSpecificCaseHandler and, in WatcherService, WatcherJobController;
 * [job] is the running watch.
 */
class AppUsageStatsHandler(val context: Context, val observerSettings: PackageNameAccessor) {
    val usageStatsManager: UsageStatsManager =
        context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    val packageQuery = PackageQuery(context.packageManager)
    var job: Job? = null
}
