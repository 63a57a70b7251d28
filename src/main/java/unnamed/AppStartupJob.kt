package unnamed

import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.mobilesecurity.App
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up work App.onCreate launches on the IO dispatcher without waiting for it: the scan
 * engine starts here, so that the signature update and the periodic scan find it set up in a new
 * process.
 */
class AppStartupJob(private val app: App) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logDebug(LogCategory.LAUNCH, App::class.java, "App started: ${app.packageName}")
        IkarusEngine.start(app)
    }
}
