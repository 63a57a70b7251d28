/*
 * Pairs each permission group with three Android resource IDs: a header string, a summary string
 * and an icon drawable. The enum constant itself is the key, so a caller that has picked a group
 * reads all of its display resources from that one value. Being internal, it can be used only
 * inside this module.
 */
package de.melteza.mobile.alib_permissions.controller.helper.permissiongroupextractor

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import de.melteza.mobile.alib_permissions.R

/**
 * The annotations let lint check that each argument is a string or drawable resource of the right
 * type. They do not check which entry points to which text.
 */
internal enum class PermissionGroup(
    @StringRes val headerStringResource: Int,
    @StringRes val summaryStringResource: Int,
    @DrawableRes val drawableIconResource:Int
) {
    CALENDAR(R.string.calendar, R.string.calendar_summary, R.drawable.ic_calendar_black_24dp),
    CALL_LOG(R.string.call_log, R.string.call_log_summary,R.drawable.ic_call_log_black_24dp),
    CAMERA(R.string.camera, R.string.camera_summary, R.drawable.ic_photo_camera_black_24dp),
    CONTACTS(R.string.contacts, R.string.contacts_summary, R.drawable.ic_contacts_black_24dp),
    DEVICE_ADMIN(R.string.device_admin, R.string.device_admin_summary, R.drawable.ic_device_admin_black_24dp),
    INTERNET(R.string.internet, R.string.internet_summary, R.drawable.ic_wifi_black_24dp),
    LOCATION(R.string.location, R.string.location_summary, R.drawable.ic_location_black_24dp),
    MICROPHONE(R.string.microphone, R.string.microphone_summary, R.drawable.ic_mic_black_24dp),
    OVERLAY(R.string.overlay, R.string.overlay_summary, R.drawable.ic_overlay_black_24dp),
    /**
     * The PHONE group uses the phone_state string resources, so its constant name and its resource
     * names do not match.
     */
    PHONE(R.string.phone_state, R.string.phone_state_summary, R.drawable.ic_phone_black_24dp),
    SENSORS(R.string.sensors, R.string.sensors_summary, R.drawable.ic_sensors_black_24dp),
    SMS(R.string.sms, R.string.sms_summary, R.drawable.ic_sms_black_24dp),
    STORAGE(R.string.storage, R.string.storage_summary, R.drawable.ic_storage_black_24dp),
    SYSTEM_APP(R.string.system_app, R.string.system_app_summary, R.drawable.ic_app_lock),
    NOTIFICATIONS(R.string.notifications, R.string.notifications_summary, R.drawable.ic_notification),
    PHOTO_VIDEO(R.string.photo_video, R.string.photo_video_summary, R.drawable.ic_baseline_photo_library_24),
    /**
     * No semicolon follows the last constant because the enum declares no members of its own.
     */
    MUSIC_AUDIO(R.string.music_audio, R.string.music_audio_summary, R.drawable.ic_baseline_audio_file_24)
}
