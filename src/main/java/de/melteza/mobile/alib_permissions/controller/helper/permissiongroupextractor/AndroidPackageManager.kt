package de.melteza.mobile.alib_permissions.controller.helper.permissiongroupextractor

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * Package queries in the form each API level takes: from API 33 the flags-object overloads.
 */
class AndroidPackageManager(private val packageManager: PackageManager) {

    fun getInstalledApplicationsWithMetaData(): List<ApplicationInfo> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getInstalledApplications(
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            )
        } else {
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        }
    }

    /**
     * Throws NameNotFoundException when the package is not installed.
     */
    fun getApplicationInfo(packageName: String): ApplicationInfo {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0L))
        } else {
            packageManager.getApplicationInfo(packageName, 0)
        }
    }
}
