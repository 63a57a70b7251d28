package unnamed

/**
 * An activity that hands its fragments the device's management settings (RootActivity, for the
 * anti-theft screen). AntiTheftFragment names this interface MobileSecurityCenterProvider and its
 * method getMobileSecurityCenterHandler.
 */
interface ProfileSettingsHost {
    fun createProfileSettings(): ProfileSettings
}
