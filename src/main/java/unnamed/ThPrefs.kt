package unnamed

import android.content.Context
import de.melteza.mobilesecurity.BuildConfig

/**
 * Which product the app is licensed as: the business product only in a business flavor (this
 * build's flavor is BuildConfig.FLAVOR).
 */
class ThPrefs(private val context: Context) {
    fun isBusinessProduct(): Boolean = BuildConfig.FLAVOR.contains("business", ignoreCase = true)
}
