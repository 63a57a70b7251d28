package de.melteza.kmpLib_mobileRemoteServices.data

import kotlinx.serialization.Serializable

/** The remote features whose permissions the missing permissions report names. */
@Serializable
enum class RemotePermission {
    NOTIFICATION,
    SCAN,
    ALARM,
    LOCATE,
    LOCK,
    WIPE,
    SIM_CHANGE,
    LOCATE_ON_SIM_CHANGE,
    ALARM_ON_SIM_CHANGE,
    ALLOW_LIST,
    WEB_PROTECTION,
    SUGGEST_WIFI,
    LOW_BATTERY
}
