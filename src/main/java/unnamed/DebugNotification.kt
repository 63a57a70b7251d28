package unnamed

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import de.melteza.mobilesecurity.R

/**
 * Shows the result of a signature update on the quality assurance channel, which exists only
 * while the debug mode package is installed (SignaturesUpdateWorker).
 */
class DebugNotification(context: Context, override val text: String) : NotificationSpec {
    override val channelInfo = NotificationId.QA_SIGNATURES_UPDATE
    override val isGroupSummary = false
    override val tickerResource = R.string.notification_qa_signatures_update_title
    override val titleResource = R.string.notification_qa_signatures_update_title
    override val contentIntent: PendingIntent? = null
    override val iconResource = R.drawable.ic_notification_signatures
    override val isAutoCancel = true
    override val isOngoing = false
    override val style: NotificationCompat.Style? = NotificationCompat.BigTextStyle().bigText(text)
    override val actions: List<NotificationCompat.Action?> = emptyList()
}
