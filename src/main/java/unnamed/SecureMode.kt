package unnamed

/**
 * Secure setting: inherited, forced on or forced off.
 */
enum class SecureMode {
    /**
     * Neither forces nor clears the setting; it is taken as inherited.
     */
    Inherit,
    SecureOn,
    SecureOff
}
