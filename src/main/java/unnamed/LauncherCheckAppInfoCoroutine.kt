/*
 * Reports whether the package name exactly matches one of the installed applications listed
 * through the handler's package query.
 */
package unnamed

internal fun LauncherCheckAppInfoCoroutine(handler: AppUsageStatsHandler, packageName: String): Boolean {
    val otherPackageName = packageName
    val installedAppsHelper = InstalledAppsHelper()
    val installedApplications = installedAppsHelper.installedApplications(handler.packageQuery)

    // True on the first match and false when the list is empty.
    val isLauncheable = installedApplications.firstOrNull { it.packageName == otherPackageName } != null
    return isLauncheable
}
