package unnamed

import android.app.PendingIntent
import androidx.core.app.NotificationCompat

/**
 * One notification as NotificationChannelSetup.createNotification posts it: its id and channel,
 * its texts (string resources, and the text itself), icon, tap intent, flags, style and actions.
 */
interface NotificationSpec {
    val channelInfo: NotificationId
    val isGroupSummary: Boolean
    val tickerResource: Int
    val titleResource: Int
    val contentIntent: PendingIntent?
    val text: String
    val iconResource: Int
    val isAutoCancel: Boolean
    val isOngoing: Boolean
    val style: NotificationCompat.Style?
    val actions: List<NotificationCompat.Action?>
}
