package unnamed

import android.content.Context

/** Holds the application context for code that has no other way to reach it. */
class ContextProvider(val context: Context)

/** The process-wide ContextProvider, set by App.onCreate under this class's lock. */
object ContextProviderRegistry {
    @JvmField
    var provider: ContextProvider? = null
}
