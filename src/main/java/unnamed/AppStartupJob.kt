package unnamed

import de.melteza.mobilesecurity.App
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up work App.onCreate launches on the IO dispatcher without waiting for it. The work
 * itself is not in the code; the job records the start in the log.
 */
class AppStartupJob(private val app: App) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logDebug(LogCategory.LAUNCH, App::class.java, "App started: ${app.packageName}")
    }
}
