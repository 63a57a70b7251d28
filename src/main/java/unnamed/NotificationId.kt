package unnamed

/**
 * The app's notifications: the id each is posted (and cancelled) under, and its channel (a
 * NotificationCategory key).
 */
enum class NotificationId(val id: Int, val channel: String) {
    APP_IN_APP_UPDATE_AVAILABLE(9, NotificationCategory.APP_UPDATE.key),
    SIGNATURES_MISSING(3, NotificationCategory.SIGNATURE_UPDATE.key),
    SIGNATURES_UPDATED(4, NotificationCategory.SIGNATURE_UPDATE.key),
    QA_SIGNATURES_UPDATE(5, NotificationCategory.QUALITY_ASSURANCE.key),
    DEVICE_INFECTED(6, NotificationCategory.SCAN_RESULT.key),
    STORAGE_PERMISSION_MISSING(7, NotificationCategory.PERMISSION.key),
    INFECTIONS_RESOLVED(8, NotificationCategory.SCAN_RESULT.key),
    TASK_ICON(1, NotificationCategory.STATUS.key),
    /** The push actions of device management (PushActionHandler): a file deleted by the service's command. */
    MDM_SERVER_ERROR(10, NotificationCategory.DEVICE_STATUS.key),
    MDM_FILE_DELETED(11, NotificationCategory.DEVICE_STATUS.key),
}
