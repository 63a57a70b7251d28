/*
 * Marks the stored app-control record for the given package as unlocked and saves it, doing
 * nothing when no record exists.
 */
package unnamed

import de.melteza.protection.database.b2c.AppControlDatabase

suspend fun unlockApp(
    appControlDatabase: AppControlDatabase,
    packageToStart: String
) {
    val appInfo =
        appControlDatabase.getAppControlDao().getByPackageName(packageToStart) ?: return
    appInfo.isUnlocked = true
    appControlDatabase.getAppControlDao().update(appInfo)
}
