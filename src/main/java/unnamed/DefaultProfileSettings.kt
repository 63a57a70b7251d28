package unnamed

import android.content.Context
import de.melteza.kmpLib_mobileRemoteServices.data.ProfileSettingsData
import de.melteza.mobile.encryptedpreferences.SecurePreferences

/**
 * The profile settings RootActivity hands its fragments: the client id from the account store
 * and the settings ProfileSettingsSaver reads from the device's stores.
 */
class DefaultProfileSettings(
    val context: Context,
    private val profileSettingsSaver: ProfileSettingsSaver,
    private val commonPreferences: SecurePreferences,
) : ProfileSettings {

    /**
     * The client id is this device's id (the "C=" of the account registration's client info),
     * kept where the management service's registration and the SIM card reports read it.
     */
    override fun getClientId(): String = commonPreferences.getClientId().ifEmpty {
        commonPreferences.getDeviceId().also { commonPreferences.setClientId(it) }
    }

    override fun current(): ProfileSettingsData = profileSettingsSaver.collectProfileSettings()
}
