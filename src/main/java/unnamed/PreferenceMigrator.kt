package unnamed

import android.content.SharedPreferences

/** Moves keys from one preferences file into another, keeping each value's type. */
class PreferenceMigrator(private val source: SharedPreferences, private val target: SharedPreferences) {

    /**
     * Each listed key that the source holds is copied into the target, unless the target already
     * holds that key (its own value is newer), and is then removed from the source, so a value
     * moves once and a later start finds nothing to move. Keys not listed stay where they are.
     */
    fun migrate(keys: Collection<String>) {
        val values = source.all
        val moved = keys.filter { values.containsKey(it) }
        if (moved.isEmpty()) {
            return
        }
        val targetEditor = target.edit()
        for (key in moved) {
            if (target.contains(key)) {
                continue
            }
            when (val value = values[key]) {
                is String -> targetEditor.putString(key, value)
                is Boolean -> targetEditor.putBoolean(key, value)
                is Int -> targetEditor.putInt(key, value)
                is Long -> targetEditor.putLong(key, value)
                is Float -> targetEditor.putFloat(key, value)
                is Set<*> -> targetEditor.putStringSet(key, value.filterIsInstance<String>().toSet())
            }
        }
        // The copies are on disk before the source lets go of them; if they could not be written,
        // the source keeps its values for the next start.
        if (!targetEditor.commit()) {
            return
        }
        val sourceEditor = source.edit()
        moved.forEach { sourceEditor.remove(it) }
        sourceEditor.apply()
    }
}
