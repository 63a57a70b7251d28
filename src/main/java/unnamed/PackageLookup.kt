package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * Finds the installed package an infection's path belongs to: the package whose APK (source or
 * public source directory) is that path. Packages that are gone give null.
 */
class PackageLookup(private val packageManager: PackageManager) {

    fun findPackageInfo(path: String): PackageInfo? {
        val packages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager.getInstalledPackages(0)
        }
        return packages.firstOrNull {
            val info = it.applicationInfo
            info != null && (info.sourceDir == path || info.publicSourceDir == path)
        }
    }

    fun findApplicationInfo(packageName: String): ApplicationInfo? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0))
        } else {
            packageManager.getApplicationInfo(packageName, 0)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
