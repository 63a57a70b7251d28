package unnamed

import de.melteza.kmpLib_mobileRemoteServices.data.ProfileSettingsData

/**
 * The device's management settings as the anti-theft screen reads them when it connects the
 * device to the management service (Mobile Security Center). AntiTheftFragment names this
 * interface MobileSecurityCenterHandler.
 */
interface ProfileSettings {
    /** The client id this device registers with at the management service. */
    fun getClientId(): String

    /** The settings the device holds now, as a profile for the management service. */
    fun current(): ProfileSettingsData
}
