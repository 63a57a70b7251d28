package unnamed

/**
 * Keys of the account store (SecurePreferences, the private file "commonPreferences"). Older
 * versions kept USERNAME and PASSWORD under the same names in the default preferences, from which
 * App.onCreate moves them (ProtectedPreferenceKeys).
 */
enum class PreferenceKey(val key: String) {
    USERNAME("USERNAME"),
    PASSWORD("PASSWORD"),
    ACCOUNT_ID("ACCOUNT_ID"),
    DEVICE_ID("DEVICE_ID"),
    TRIAL_ID("TRIAL_ID"),
    GUID("GUID"),
    FIRST_NAME("FIRST_NAME"),
    LAST_NAME("LAST_NAME"),
    EMAIL("EMAIL"),
    REGISTRATION_NUMBER("REGISTRATION_NUMBER"),
    RECOVERY_EMAIL("RECOVERY_EMAIL"),
    FIREBASE_TOKEN("FIREBASE_TOKEN"),
    ACCOUNT_STATE("ACCOUNT_STATE"),
    EXPIRY_DATE("EXPIRY_DATE"),
    TRACKING_ALLOWED("TRACKING_ALLOWED"),
    DEBUG_AUTHENTICATED("DEBUG_AUTHENTICATED"),
    APP_STORE_ALLOWED("APP_STORE_ALLOWED"),
    APP_KEY("APP_KEY"),
    CLIENT_ID("CLIENT_ID"),
    SIM_SERIALS("SIM_SERIALS"),
}
