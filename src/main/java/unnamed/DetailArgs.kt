package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The app detail's navigation arguments (navigation safe-args style): the package to show, which
 * the app list passes as the "packageName" string argument.
 */
data class DetailArgs(val packageName: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailArgs {
            bundle.classLoader = DetailArgs::class.java.classLoader
            return DetailArgs(if (bundle.containsKey("packageName")) bundle.getString("packageName") else null)
        }
    }
}
