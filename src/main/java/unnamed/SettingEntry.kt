package unnamed

/**
 * A boolean preference that a settings file sets: its key and value.
 */
class SettingEntry(val key: String, val value: Boolean)
