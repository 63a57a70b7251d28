package unnamed

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import de.melteza.mobilesecurity.R

/**
 * Tells that a newly installed app was not scanned because the app lacks access to the device's
 * files (PackageModifiedBroadcastReceiver). A tap opens the app.
 */
class StoragePermissionNotification(context: Context) : NotificationSpec {
    override val channelInfo = NotificationId.STORAGE_PERMISSION_MISSING
    override val isGroupSummary = false
    override val tickerResource = R.string.notification_storage_permission_title
    override val titleResource = R.string.notification_storage_permission_title
    override val contentIntent: PendingIntent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    override val text: String = context.getString(R.string.notification_storage_permission_text)
    override val iconResource = R.drawable.ic_notification_scan
    override val isAutoCancel = true
    override val isOngoing = false
    override val style: NotificationCompat.Style? = null
    override val actions: List<NotificationCompat.Action?> = emptyList()
}
