package unnamed

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import de.melteza.mobilesecurity.R

/**
 * The notification InAppUpdateWorker posts when Play has a newer version of the app (kind 0), and
 * the task icon, WatcherService's ongoing notification (kind 4). A tap opens the app, whose root
 * screen starts Play's update flow.
 */
class NotificationBuilderFactory(context: Context, kind: Int) : NotificationSpec {
    init {
        require(kind == 0 || kind == 4) { "Unknown notification kind $kind" }
    }

    private val taskIcon = kind == 4

    override val channelInfo = if (taskIcon) NotificationId.TASK_ICON else NotificationId.APP_IN_APP_UPDATE_AVAILABLE
    override val isGroupSummary = false
    override val tickerResource = if (taskIcon) R.string.app_name else R.string.notification_in_app_update_title
    override val titleResource = if (taskIcon) R.string.app_name else R.string.notification_in_app_update_title
    override val contentIntent: PendingIntent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    override val text: String =
        context.getString(if (taskIcon) R.string.task_icon_protected else R.string.notification_in_app_update_text)
    override val iconResource = if (taskIcon) R.drawable.ic_security_notification else R.drawable.ic_notification_app_update
    override val isAutoCancel = !taskIcon
    override val isOngoing = taskIcon
    override val style: NotificationCompat.Style? = null
    override val actions: List<NotificationCompat.Action?> = emptyList()
}
