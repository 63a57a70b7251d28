package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The block App.checkIfMobileSecurityIsProtected launches on the main dispatcher on a managed
 * device, with this app's own entry in managed-app-control-db (null when it is not listed).
 */
class ManagedAppControlProtectionJob(
    private val managedApp: ManagedApp?,
    private val app: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        checkProtectionCoroutine(managedApp, app)
    }
}
