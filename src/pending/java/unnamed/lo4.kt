/*
 * Merges shared-preference entries into existing fr3 data and returns a new l33 built from the
 * combined map. Entries are limited to the keys in sharedPrefs.b when it is set, Set values pass
 * through t80.I0, and keys already present in currentData are dropped. The remaining values are
 * added with typed keys.
 */
package unnamed

class lo4 : suspend (qo4, fr3) -> fr3 {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        sharedPrefs: qo4,
        currentData: fr3
    ): fr3 {
        // These names take precedence: if currentData has "theme" and the preferences hold "theme"
        // and "lang", only "lang" is added.
        val keysInExportedFile = currentData.a().keys.map { it.a }

        // A missing key set on the shared preferences view means every key is taken over
        val allSharedPreferences = sharedPrefs.a.all
            .filter { (key, _) ->
                sharedPrefs.b?.contains(key) ?: true
            }
            .mapValues { (_, value) ->
                if (value is Set<*>) t80.I0(value) else value
            }
            .filter { (key, _) -> !keysInExportedFile.contains(key) }

        // Copying into a LinkedHashMap keeps currentData's map untouched and preserves its entry
        // order before new keys are appended.
        val newPreferences = l33(LinkedHashMap(currentData.a()), false)

        // Values of any type other than these six fall through the when without a branch and are
        // not copied.
        allSharedPreferences.forEach { (key, value) ->
            when (value) {
                is Boolean -> newPreferences.e(fr3.a<Boolean>(key), value)
                is Float -> newPreferences.e(fr3.a<Float>(key), value)
                is Int -> newPreferences.e(fr3.a<Int>(key), value)
                is Long -> newPreferences.e(fr3.a<Long>(key), value)
                is String -> newPreferences.e(fr3.a<String>(key), value)
                is Set<*> -> newPreferences.e(fr3.a<Set<String>>(key), value as Set<String>)
            }
        }

        return l33(LinkedHashMap(newPreferences.a()), true)
    }
}
