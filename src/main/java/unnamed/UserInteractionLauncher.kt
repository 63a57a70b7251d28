package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a web page in the browser: what a custom-tabs intent (androidx.browser's
 * CustomTabsIntent, which the registry does not serve) does, built and launched the same way.
 */
class UserInteractionLauncher private constructor(private val intent: Intent) {

    class Builder {
        fun build(): UserInteractionLauncher = UserInteractionLauncher(Intent(Intent.ACTION_VIEW))
    }

    fun launch(context: Context, uri: Uri) {
        intent.data = uri
        context.startActivity(intent)
    }
}
