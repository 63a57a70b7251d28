package unnamed

/** The keys that move from the legacy store into the engine's store (IkarusWrapperPreferences). */
object AppPreferenceKeys {
    @JvmField
    val keys: List<String> = listOf("IKARUS_INTERNAL_VERSION", "IKARUS_UNIX_CREATION_TIME", "SCAN_FILTER_FILE_TYPE")
}
