package unnamed

import de.melteza.kmpLib_mobileRemoteServices.data.ProfileSettingsData

/**
 * What the anti-theft screen needs of the device's profile: the client id it connects under, and the
 * current settings it sends to the management service. Other files name it
 * MobileSecurityCenterHandler.
 */
interface ProfileSettings {
    fun getClientId(): String

    fun getDeviceState(): ProfileSettingsData
}
