/*
 * Asks the database's DAO to delete entries matching one package name when invoked as a suspend
 * function.
 */
package unnamed

import de.melteza.protection.database.b2c.AppControlDatabase

class DeleteAppFromDatabaseCoroutine(
    val appControlDatabase: AppControlDatabase,
    val appPackageName: String
) {
    suspend operator fun invoke() {
        val appControlDao = appControlDatabase.getAppControlDao()
        appControlDao.deleteByPackageName(appPackageName)
    }
}
