package unnamed

import android.content.BroadcastReceiver
import android.content.IntentFilter

/**
 * A receiver a flavor adds to WatcherService, which registers it with its own filter: with the
 * default registration, or else exported or not as it says. This flavor adds none.
 */
abstract class FlavorBroadcastReceiver : BroadcastReceiver() {
    abstract fun usesDefaultRegistration(): Boolean

    abstract fun intentFilter(): IntentFilter

    abstract fun isExported(): Boolean
}
