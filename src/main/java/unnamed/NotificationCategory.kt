package unnamed

import android.app.NotificationManager
import de.melteza.mobilesecurity.R

/**
 * The app's notification channels, created by NotificationChannelSetup before a notification is
 * posted. The key is the channel id on the device, so it must stay the same between releases;
 * channelGroupKey is a ChannelGroup key. QUALITY_ASSURANCE exists only while the debug mode
 * package is installed.
 */
enum class NotificationCategory(
    val key: String,
    val titleResource: Int,
    val descriptionResource: Int?,
    val importance: Int,
    val channelGroupKey: String
) {
    SIGNATURE_UPDATE(
        "channel_signature_update",
        R.string.notification_channel_signature_update,
        null,
        NotificationManager.IMPORTANCE_LOW,
        "channel_group_update"
    ),
    SCAN_RESULT(
        "channel_scan_result",
        R.string.notification_channel_scan_result,
        null,
        NotificationManager.IMPORTANCE_HIGH,
        "channel_group_scan"
    ),
    PERMISSION(
        "channel_permission",
        R.string.notification_channel_permission,
        null,
        NotificationManager.IMPORTANCE_DEFAULT,
        "channel_group_permission"
    ),
    QUALITY_ASSURANCE(
        "channel_quality_assurance",
        R.string.notification_channel_quality_assurance,
        null,
        NotificationManager.IMPORTANCE_LOW,
        "channel_group_status"
    ),
    /** Anti-theft's alarm (AlarmPlayerService's foreground notification) and the device's state. */
    DEVICE_STATUS(
        "channel_device_status",
        R.string.notification_channel_device_status,
        null,
        NotificationManager.IMPORTANCE_HIGH,
        "channel_group_status"
    ),
    /** WatcherService's task icon: the protection runs, and the device's state. */
    STATUS(
        "channel_status",
        R.string.notification_channel_status,
        null,
        NotificationManager.IMPORTANCE_LOW,
        "channel_group_status"
    ),
    APP_UPDATE(
        "channel_app_update",
        R.string.notification_channel_app_update,
        null,
        NotificationManager.IMPORTANCE_DEFAULT,
        "channel_group_update"
    ),
}
