package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

/** The applications installed on the device, as the package manager lists them. */
class InstalledAppsHelper {
    fun installedApplications(packageQuery: PackageQuery): List<ApplicationInfo> {
        val packageManager = packageQuery.packageManager
        return if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(0))
        } else {
            packageManager.getInstalledApplications(0)
        }
    }
}
