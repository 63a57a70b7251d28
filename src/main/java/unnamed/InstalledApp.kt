package unnamed

import android.graphics.drawable.Drawable

/** One installed app as InstalledAppsLoader reads it. */
data class InstalledApp(
    val appName: String,
    val packageName: String,
    val activityName: String,
    val iconResource: Drawable,
    val permissions: Set<PermissionType>,
    val version: String,
    val hashcode: String,
    val size: String,
    val installer: String?,
)
