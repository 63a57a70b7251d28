package de.melteza.mobilesecurity.firebase

import android.app.Application

/**
 * The flavor's own handling of push actions. This flavor adds none: PushActionHandler logs "No
 * custom handling for push notifications in this flavor." where it would be asked. Other files
 * name it SharedHelpers.
 */
class CustomPushNotificationHandler(private val application: Application)
