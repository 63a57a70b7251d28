package de.melteza.kmpLib_mobileRemoteServices.data

import kotlinx.serialization.Serializable

/**
 * The profile settings the management service and the device exchange on the settings route:
 * the groups of the profile and the managed allow list.
 */
@Serializable
data class ProfileSettingsData(
    val bundle: ProfileSettingsBundle,
    val appsAgentOptions: AppsAgentOptions
)

/** The profile's groups; a group the profile leaves out (null) is not touched on the device. */
@Serializable
data class ProfileSettingsBundle(
    val security: SecuritySettingsBundle? = null,
    val scan: ScanOptions? = null,
    val signature: SignatureUpdateOptions? = null,
    val webProtection: WebProtectionOptions? = null,
    val wifi: WifiOptions? = null,
    val wifiSuggestion: WifiSuggestionOptions? = null,
    val preference: PreferenceOptions? = null,
    val general: GeneralSettingsBundle? = null
)

/** The sync group: sync over mobile data / Wi-Fi, and each one's interval. */
@Serializable
data class SecuritySettingsBundle(
    val pinEnabled: Boolean? = null,
    val biometricEnabled: Boolean? = null,
    val minPasswordLength: Int? = null,
    val maxPasswordLength: Int? = null
)

@Serializable
data class GeneralSettingsBundle(
    val storedValue: Boolean,
    val primaryOptionEnabled: Boolean,
    val secondaryOptionEnabled: Boolean,
    val legacyOptionEnabled: Boolean
)

@Serializable
data class WifiOptions(
    val enabled: Boolean? = null,
    val notifications: Boolean? = null,
    val autoConnect: Boolean? = null
)

/** A network to suggest to the device; encryption names a WifiEncryptionType. */
@Serializable
data class WifiSuggestionOptions(
    val ssid: String? = null,
    val password: String? = null,
    val encryption: String? = null
)

@Serializable
data class PreferenceOptions(val flag: Boolean? = null)
