/*
 * Returns true when no activity matching the main, default and home intent belongs to the given
 * package, so a package that provides a home activity yields false.
 */
package unnamed

import android.content.Intent

internal fun LauncherHomeCheckCoroutine(handler: AppUsageStatsHandler, packageName: String): Boolean {
    val MAIN = Intent("android.intent.action.MAIN", null)
        .addCategory("android.intent.category.DEFAULT")
        .addCategory("android.intent.category.HOME")
    // An empty query result makes the check return true.
    val stream = handler.packageQuery.queryActivities(MAIN)

    // the settings app never counts as a home launcher
    val isLauncherHomeDisabled = stream.none {
        packageName != "com.android.settings" && packageName == it.activityInfo.packageName
    }

    return isLauncherHomeDisabled
}
