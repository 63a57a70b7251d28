package de.melteza.mobilesecurity.changelog

import com.google.gson.Gson
import unnamed.AssetReader

/**
 * Reads one changelog asset (changelogs/changelog_<versionCode>.json, a [ChangelogPojo] as JSON).
 */
class ChangelogReader(private val assetFileReader: AssetReader) {

    /** Null where the version has no changelog asset (AssetReader then reads ""). */
    fun read(path: String): ChangelogPojo? {
        val json = assetFileReader.readAssetJson(path)
        if (json.isEmpty()) {
            return null
        }
        return Gson().fromJson(json, ChangelogPojo::class.java)
    }
}
