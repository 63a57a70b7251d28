package unnamed

/**
 * Which groups of a saved profile really changed (ProfileSettingsSaver.saveProfileSettings):
 * applyProfileChanges reschedules the periodic scan, the signature update and the management
 * sync for them.
 */
data class ProfileChanges(
    val scanChanged: Boolean,
    val signatureChanged: Boolean,
    val securitySettingsChanged: Boolean
)
