package unnamed

/**
 * An activity that hosts the anti-theft screen (AntiTheftFragment) hands it the device's profile
 * settings. Other files name it MobileSecurityCenterProvider.
 */
interface ProfileSettingsHost {
    fun createProfileSettings(): ProfileSettings
}
