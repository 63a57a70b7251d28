/*
 * Encryption kinds, each with a string value equal to its name.
 */
package unnamed

enum class WifiEncryptionType private constructor(val value: String) {
    NO_ENCRYPTION("NO_ENCRYPTION"),
    WEP("WEP"),
    WPA("WPA"),
    WPA_2("WPA_2"),
    WPA_3("WPA_3");

    companion object
}
