package unnamed

/**
 * The part of the app a log line belongs to. Every log call names one; the console and the log
 * file print it in front of the message.
 */
enum class LogCategory {
    ANTI_THEFT,
    APP_CONTROL,
    AUTH,
    CORE,
    LAUNCH,
    LOCATE,
    LOGGING,
    MDM,
    MII,
    MSEC,
    PERMISSIONS,
    PREFERENCES,
    PURCHASE,
    PUSH,
    SCAN,
    SIGNATURES,
    SIM_CARD,
    STORAGE,
    TEST,
    UNKNOWN,
    UPDATE,
    WEB_PROTECTION,
}
