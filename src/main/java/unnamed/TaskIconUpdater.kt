package unnamed

import android.content.Context
import de.melteza.mobilesecurity.R

/**
 * Posts the task icon (WatcherService's foreground notification) anew with the device's state:
 * an expired licence first, then infections, else the protected text.
 */
class TaskIconUpdater(
    private val context: Context,
    private val notificationFactory: NotificationChannelSetup,
    private val securityStatusProvider: SecurityStatusProvider,
    private val subscriptionStatusProvider: SubscriptionStatusProvider,
) {
    fun update() {
        val taskIcon = NotificationBuilderFactory(context, 4)
        val state = when {
            subscriptionStatusProvider.isExpired() -> context.getString(R.string.task_icon_expired)
            securityStatusProvider.isInfected() -> context.getString(R.string.task_icon_infected)
            else -> taskIcon.text
        }
        notificationFactory.createNotification(object : NotificationSpec by taskIcon {
            override val text = state
        }, context)
    }
}
