package unnamed

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import de.melteza.mobilesecurity.R

/**
 * The notification InAppUpdateWorker posts when Play has a newer version of the app (kind 0, the
 * only one built). A tap opens the app, whose root screen starts Play's update flow.
 */
class NotificationBuilderFactory(context: Context, kind: Int) : NotificationSpec {
    init {
        require(kind == 0) { "Unknown notification kind $kind" }
    }

    override val channelInfo = NotificationId.APP_IN_APP_UPDATE_AVAILABLE
    override val isGroupSummary = false
    override val tickerResource = R.string.notification_in_app_update_title
    override val titleResource = R.string.notification_in_app_update_title
    override val contentIntent: PendingIntent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    override val text: String = context.getString(R.string.notification_in_app_update_text)
    override val iconResource = R.drawable.ic_notification_app_update
    override val isAutoCancel = true
    override val isOngoing = false
    override val style: NotificationCompat.Style? = null
    override val actions: List<NotificationCompat.Action?> = emptyList()
}
