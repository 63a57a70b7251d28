package unnamed

/** The keys that move from the legacy store into the account store (SecurePreferences). */
object ProtectedPreferenceKeys {
    @JvmField
    val keys: List<String> = PreferenceKey.entries.map { it.key }
}
