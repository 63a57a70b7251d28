package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The block App.checkIfMobileSecurityIsProtected launches on the main dispatcher, with this app's
 * own entry in app-control-db (null when the app is not protected).
 */
class AppControlProtectionJob(private val protectedApp: ProtectedAppInfo?, private val ctx: Context) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    /**
     * Starts the lock screen for this app's own package unless [protectedApp] is unlocked.
     */
    fun run() {
        protectedApp?.let {
            if (!it.isUnlocked) {
                // The lock targets ctx.packageName, never a package from protectedApp; null or
                // unlocked apps skip it.
                LockScreenLauncher.startLockScreen(ctx, ctx.packageName)
            }
        }
    }
}
