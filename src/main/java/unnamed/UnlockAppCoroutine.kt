package unnamed

import de.melteza.lockscreen.LockScreenService
import de.melteza.protection.database.b2c.AppControlDatabase

/**
 * Unlocks the app that the lock screen service is about to start.
 * @param service: Instance of the Lockscreen Service
 */
suspend fun AppControlDatabase.unlockAppCoroutine(service: LockScreenService) {
    // The package name is read when this runs, not when the coroutine is created.
    getAppControlDao().unlock(service.packageToStart)
}
