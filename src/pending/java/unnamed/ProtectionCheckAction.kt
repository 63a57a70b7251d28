package unnamed

import de.melteza.mobilesecurity.App

class ProtectionCheckAction(private val protectedApp: ProtectedAppInfo?, private val ctx: App) {
    /**
     * Starts the lock screen for this app's own package unless [protectedApp] is unlocked.
     */
    fun run() {
        protectedApp?.let {
            if (!it.isUnlocked) {
                val screenLock = ctx.screenLock
                // The lock targets ctx.packageName, never a package from protectedApp; null or
                // unlocked apps skip it.
                screenLock.startLockScreen(ctx, ctx.packageName)
            }
        }
    }
}
