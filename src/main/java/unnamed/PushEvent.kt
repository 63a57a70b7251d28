/*
 * Maps the string codes carried by push messages to commands. Codes run from 0 to 16, then 50 to
 * 52.
 */
package unnamed

enum class PushEvent(val value: String) {
    LOAD("0"),
    LOCATE("1"),
    WIPE("2"),
    ALARM("3"),
    MUTE("4"),
    LOCK("5"),
    SET_PASSWORD("6"),
    LOCATE_FINE("7"),
    SCAN_APPLICATION("8"),
    APP_PASSWORD_RESET("9"),
    SCAN_SYSTEM("10"),
    SYNC_SETTINGS("11"),
    DISCONNECT("12"),
    HEART_BEAT("13"),
    HEADPHONE("14"),
    SIM_CARD("15"),
    LOW_BATTERY("16"),
    DELETE_FILE("50"),
    UNINSTALL_APP("51"),
    WAKE_UP("52");


    companion object {

        @JvmStatic
        fun getPushEvent(value: String): PushEvent?{
            // This is a linear search over all entries, so "13" gives HEART_BEAT. An unknown code
            // such as "17" gives null.
            return PushEvent.entries.find { it.value == value }
        }
    }
}
