package unnamed

import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import java.text.DateFormat

/**
 * What the app detail reads about one app: the package manager (icon, label, install and update
 * times) and the services PermissionGroups asks which permission groups the app holds.
 */
class AppInfoLoader(context: Context) {
    val packageQuery = PackageQuery(context.packageManager)
    val policyService = context.getSystemService(DevicePolicyManager::class.java)
    val systemService = context.getSystemService(AppOpsManager::class.java)

    companion object {
        /** The install and update dates, in the device's medium date format. */
        @JvmField
        val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    }
}
