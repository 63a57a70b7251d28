package de.melteza.protection.database

import android.database.sqlite.SQLiteDatabase
import de.melteza.protection.database.b2c.AppControlDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ProtectedAppInfo

/** app-control-db as App.checkIfMobileSecurityIsProtected opens it. */
@RunWith(RobolectricTestRunner::class)
class AppControlDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabase() {
        AppControlDatabase.instance?.close()
        AppControlDatabase.instance = null
    }

    @Test
    fun storesAndReadsBackAnEntryByPackageName() = runBlocking {
        val dao = AppControlDatabase.getInstance(context).getAppControlDao()
        dao.insert(ProtectedAppInfo("com.example.bank", false))

        assertEquals(ProtectedAppInfo("com.example.bank", false), dao.getByPackageName("com.example.bank"))
        assertNull(dao.getByPackageName("com.example.other"))
    }

    @Test
    fun upgradeFromVersion3KeepsProtectedAppsAndDropsManagedOnes() = runBlocking {
        val file = context.getDatabasePath("app-control-db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `protected-apps` (`appPackageName` TEXT NOT NULL, `isUnlocked` INTEGER NOT NULL, PRIMARY KEY(`appPackageName`))")
            db.execSQL("CREATE TABLE `ManagedProtectedApps` (`packageName` TEXT NOT NULL, `hashcode` INTEGER NOT NULL, `name` TEXT NOT NULL, `isProtected` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
            db.execSQL("INSERT INTO `protected-apps` VALUES ('com.example.mail', 1)")
            db.version = 3
        }

        val database = AppControlDatabase.getInstance(context)

        assertEquals(ProtectedAppInfo("com.example.mail", true), database.getAppControlDao().getByPackageName("com.example.mail"))
        database.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE name = 'ManagedProtectedApps'").use {
            assertFalse(it.moveToFirst())
        }
    }
}
