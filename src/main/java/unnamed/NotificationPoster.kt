package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

/**
 * Posts the app's notifications and cancels them (systemServices). Other files name it
 * NotificationSender.
 */
class NotificationPoster(context: Context) {
    val systemServices: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun post(id: Int, notification: Notification) {
        systemServices.notify(id, notification)
    }
}
