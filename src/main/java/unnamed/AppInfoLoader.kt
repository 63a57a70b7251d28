package unnamed

import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import java.text.DateFormat

/**
 * What the app detail reads about one app: the package manager (icon, label, install and update
 * times) and the services PermissionGroups asks which permission groups the app holds.
 */
class AppInfoLoader(context: Context) {
    val packageQuery = PackageQuery(context.packageManager)
    val policyService = context.getSystemService(DevicePolicyManager::class.java)
    val systemService = context.getSystemService(AppOpsManager::class.java)

    /** The installed app's info, or null when the package is not installed. */
    fun load(packageName: String): ApplicationInfo? = try {
        packageQuery.getApplicationInfo(0, packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    companion object {
        /** The install and update dates, in the device's medium date format. */
        @JvmField
        val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    }
}
