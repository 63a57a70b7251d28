/*
 * Turns a Notifications value into a new BaseNotification subclass and copies the id and channel
 * from the enum value onto it. Callers either pass their own PendingIntent for taps or give a
 * Context, in which case a default intent that launches the app is built. The task icon
 * notification also carries summaries taken from NotificationHandler at creation time.
 */
package de.melteza.mobilesecurity.notification.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import de.melteza.mobilesecurity.dashboard.view.CustomRootActivity
import de.melteza.mobilesecurity.flavor.FlavorDecider
import de.melteza.mobilesecurity.navigation.RootActivity
import de.melteza.mobilesecurity.notification.NotificationHandler
import de.melteza.mobilesecurity.notification.Notifications

/**
 * Object to create the representations for all our notifications.
 */
object NotificationFactory {

    /**
     * Convenience overload that delegates with the default app-launch intent built from the
     * context.
     */
    @JvmStatic
    fun get(notification: Notifications, context: Context): BaseNotification {
        return get(notification,getDefaultIntent(context))
    }

    @JvmStatic
    fun get(notification: Notifications, pendingIntent: PendingIntent): BaseNotification {
        // Any enum value not listed falls back to the same task icon notification as TASK_ICON.
        var notificationObject = when (notification) {
            Notifications.DEVICE_CLEAN -> DeviceCleanNotification()
            Notifications.DEVICE_INFECTED -> DeviceInfectedNotification()
            Notifications.SCAN_CANCELED -> ScanCanceledNotification()
            Notifications.SCAN_CALCULATION_ERROR -> ScanCalculationErrorNotification()
            Notifications.SCAN_CONNECTION_ERROR -> ScanConnectionErrorNotification()
            Notifications.SCAN_INIT_ERROR -> ScanInitErrorNotification()
            Notifications.SCAN_IO_ERROR -> ScanIoErrorNotification()
            Notifications.SCAN_MEMORY_ERROR -> ScanMemoryErrorNotification()
            Notifications.SCAN_GENERAL_EXCEPTION -> ScanGeneralErrorNotification()
            Notifications.SCAN_PERMISSION_NOT_GRANTED -> ScanPermissionsNotGrantedNotification()
            Notifications.FEATURE_PERMISSION_NOT_GRANTED -> FeaturePermissionNotGrantedNotification()
            Notifications.SIGNATURES_UPDATED -> SignaturesUpdateNotification()
            Notifications.APP_IN_APP_UPDATE_AVAILABLE -> InAppUpdateNotification()
            Notifications.QA_SIGNATURES_UPDATE -> QaSignaturesUpdateNotification()
            Notifications.TASK_ICON -> TaskIconNotification().apply {
                // Summaries are read once, at creation, so they reflect NotificationHandler's
                // state at the time of this call.
                summaries = NotificationHandler.getTaskIconSummaries()
            }
            else -> TaskIconNotification().apply {
                summaries = NotificationHandler.getTaskIconSummaries()
            }
        }

        // Because id and channel come from the enum, the same enum value always produces the same
        // id and channel.
        notificationObject.also {
            it.id = notification.id
            it.channel = notification.channel
            it.pendingIntent = pendingIntent
        }

        return notificationObject
    }

    /**
     * By default the notification should trigger the app start.
     */
    private fun getDefaultIntent(context: Context): PendingIntent {
        // If FlavorDecider.isBusiness reports true for "googleFreemium", the tap opens
        // CustomRootActivity; otherwise it opens RootActivity.
        val targetIntent = when {
            FlavorDecider.isBusiness("googleFreemium") -> Intent(context.applicationContext, CustomRootActivity::class.java)
            else -> Intent(context.applicationContext, RootActivity::class.java)
        }

        // NEW_TASK is needed to start an activity from outside an activity context. CLEAR_TASK
        // empties the existing task, so the app starts fresh at its root activity.
        targetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        targetIntent.action = Intent.ACTION_MAIN

        // Request code 0 with the same intent yields the same PendingIntent on every call.
        // FLAG_UPDATE_CURRENT refreshes that PendingIntent's contents rather than creating a new
        // one.
        return PendingIntent.getActivity(context.applicationContext, 0, targetIntent, getPendingIntentFlag())
    }

    private fun getPendingIntentFlag(): Int {
        // From Android 12 (S) onward a PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is added only on those versions.
        return if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }
    }
}
