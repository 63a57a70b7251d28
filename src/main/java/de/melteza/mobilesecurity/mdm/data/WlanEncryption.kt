/*
 * Names the Wi-Fi encryption kinds, each holding a string equal to its own name.
 */
package de.melteza.mobilesecurity.mdm.data

enum class WlanEncryption(val value: String) {
    NO_ENCRYPTION("NO_ENCRYPTION"),
    WEP("WEP"),
    WPA("WPA"),
    WPA_2("WPA_2"),
    WPA_3("WPA_3");

    companion object {
        /**
         * Matching is exact and case-sensitive; null or an unknown string such as "wpa" falls back
         * to NO_ENCRYPTION.
         */
        fun ofValue(value: String?): WlanEncryption =
            entries.firstOrNull { it.value == value } ?: NO_ENCRYPTION
    }
}
