package unnamed

import android.content.pm.PackageManager

/**
 * Looks installed packages up in [packageManager], in the form the running API level
 * ([resourceProvider]) takes.
 */
class PackageResolver(val packageManager: PackageManager, val resourceProvider: ResourceProvider)
