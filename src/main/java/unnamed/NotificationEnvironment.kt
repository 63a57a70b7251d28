package unnamed

import android.app.NotificationManager
import android.content.Context

/**
 * What NotificationChannelSetup builds channels with: the application context (for the channel
 * texts and the package lookup) and the system's notification manager. Other files name it
 * NotificationSupport.
 */
class NotificationEnvironment(context: Context) {
    @JvmField
    val context: Context = context.applicationContext
    @JvmField
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
