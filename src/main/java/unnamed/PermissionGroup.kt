/*
 * Each constant pairs a string resource label with two lambdas: requirement decides whether the
 * group applies on the running device, and passesFilter tests whether an AppItem's permissions
 * contain the matching PermissionType. Eleven constants always report true as their requirement,
 * while NOTIFICATIONS, PHOTOS_VIDEO and MUSIC_AUDIO require SDK_INT 33 or higher.
 */
package unnamed

import android.os.Build
import de.melteza.mobilesecurity.R

/**
 * Enum class representing different groups of permissions.
 *
 * @property resId The string resource ID for the permission group label.
 * @property requirement The requirement for the permission group.
 */
enum class PermissionGroup(val resId:Int, val requirement: Function0<Boolean>, val passesFilter: Function1<AppItem, Boolean>) {
    /**
     * Constant names and PermissionType names do not always match, for example CALL checks
     * PermissionType.CALL_LOG, so each mapping must be read from its lambda.
     */
    CALENDAR(R.string.perm_group_calendar, { true }, { it.permissions.contains(PermissionType.CALENDAR) }), CALL(R.string.perm_group_call_logs, { true }, { it.permissions.contains(PermissionType.CALL_LOG) }), CAMERA(R.string.perm_group_camera, { true }, { it.permissions.contains(PermissionType.CAMERA) }), CONTACTS(R.string.perm_group_contacts, { true }, { it.permissions.contains(PermissionType.CONTACTS) }),
    /**
     * TELEPHONE checks PermissionType.PHONE rather than a type named after the constant.
     */
    LOCATION(R.string.perm_group_location, { true }, { it.permissions.contains(PermissionType.LOCATION) }), MICROPHONE(R.string.perm_group_microphone, { true }, { it.permissions.contains(PermissionType.MICROPHONE) }), TELEPHONE(R.string.perm_group_phone_calls, { true }, { it.permissions.contains(PermissionType.PHONE) }), SENSORS(R.string.perm_group_sensors, { true }, { it.permissions.contains(PermissionType.SENSORS) }),
    /**
     * SYSTEM_APP uses the show_system_apps label and filters on a SYSTEM_APP entry inside the same
     * permissions collection.
     */
    SMS(R.string.perm_group_sms, { true }, { it.permissions.contains(PermissionType.SMS) }), STORAGE(R.string.perm_group_storage, { true }, { it.permissions.contains(PermissionType.STORAGE) }), SYSTEM_APP(R.string.show_system_apps, { true }, { it.permissions.contains(PermissionType.SYSTEM_APP) }), NOTIFICATIONS(R.string.perm_group_notifications, { Build.VERSION.SDK_INT >= 33 }, { it.permissions.contains(PermissionType.NOTIFICATIONS) }),
    /**
     * PHOTOS_VIDEO checks PermissionType.PHOTO_VIDEO, singular.
     */
    PHOTOS_VIDEO(R.string.perm_group_photos_videos, { Build.VERSION.SDK_INT >= 33 }, { it.permissions.contains(PermissionType.PHOTO_VIDEO) }), MUSIC_AUDIO(R.string.perm_group_music_audio, { Build.VERSION.SDK_INT >= 33 }, { it.permissions.contains(PermissionType.MUSIC_AUDIO) });

}
