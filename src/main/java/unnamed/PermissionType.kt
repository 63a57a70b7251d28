/*
 * Gives each permission category the three Android resource IDs a screen needs to show it: a
 * header string, a summary string and a 24dp icon drawable. Callers read them through the
 * constructor properties, so a new category must supply all three IDs in header, summary, icon
 * order.
 */
package unnamed

import de.melteza.mobilesecurity.R

/**
 * The arguments are R constants resolved at build time, so a renamed or deleted resource breaks
 * compilation rather than failing at runtime.
 */
enum class PermissionType(val headerStringResource: Int,
                          val summaryStringResource: Int,
                          val drawableIconResource: Int) {

    /**
     * Declaration order fixes ordinal() and the order of values(), so inserting or reordering
     * entries changes both.
     */
    CALENDAR(R.string.limpet_permission_calendar_header, R.string.limpet_permission_calendar_summary, R.drawable.limpet_permission_calendar_24dp),
    CALL_LOG(R.string.limpet_permission_call_log_header, R.string.limpet_permission_call_log_summary, R.drawable.limpet_permission_call_log_24dp),
    CAMERA(R.string.limpet_permission_camera_header,R.string.limpet_permission_camera_summary, R.drawable.limpet_permission_camera_24dp),
    CONTACTS(R.string.limpet_permission_contacts_header,R.string.limpet_permission_contacts_summary, R.drawable.limpet_permission_contacts_24dp),
    DEVICE_ADMIN(R.string.limpet_permission_device_admin_header,R.string.limpet_permission_device_admin_summary, R.drawable.limpet_permission_device_admin_24dp),
    INTERNET(R.string.limpet_permission_internet_header,R.string.limpet_permission_internet_summary, R.drawable.limpet_permission_internet_24dp),
    LOCATION(R.string.limpet_permission_location_header,R.string.limpet_permission_location_summary, R.drawable.limpet_permission_location_24dp),
    MICROPHONE(R.string.limpet_permission_microphone_header,R.string.limpet_permission_microphone_summary, R.drawable.limpet_permission_microphone_24dp),
    OVERLAY(R.string.limpet_permission_overlay_header,R.string.limpet_permission_overlay_summary, R.drawable.limpet_permission_overlay_24dp),
    PHONE(R.string.limpet_permission_phone_header,R.string.limpet_permission_phone_summary, R.drawable.limpet_permission_phone_24dp),
    SENSORS(R.string.limpet_permission_sensors_header,R.string.limpet_permission_sensors_summary, R.drawable.limpet_permission_sensors_24dp),
    SMS(R.string.limpet_permission_sms_header,R.string.limpet_permission_sms_summary, R.drawable.limpet_permission_sms_24dp),
    STORAGE(R.string.limpet_permission_storage_header,R.string.limpet_permission_storage_summary, R.drawable.limpet_permission_storage_24dp),
    /**
     * SYSTEM_APP, PHOTO_VIDEO and MUSIC_AUDIO take their icons from the icon_app set rather than
     * the limpet_permission set, and SYSTEM_APP's strings use the shorter system name.
     */
    SYSTEM_APP(R.string.limpet_permission_system_header,R.string.limpet_permission_system_summary, R.drawable.icon_app_system_24dp),
    NOTIFICATIONS(R.string.limpet_permission_notifications_header, R.string.limpet_permission_notifications_summary, R.drawable.limpet_permission_notifications_24dp),
    PHOTO_VIDEO(R.string.limpet_permission_photo_video_header,R.string.limpet_permission_photo_video_summary, R.drawable.icon_app_photo_video_24dp),
    MUSIC_AUDIO(R.string.limpet_permission_music_audio_header,R.string.limpet_permission_music_audio_summary, R.drawable.icon_app_music_audio_24dp)

}
