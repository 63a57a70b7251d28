/*
 * Implements the protected-apps database by creating its SQLite open helper, watching the
 * protected-apps table for changes, lazily creating one DAO and emptying the table on request. The
 * RoomOpenHelper built in createOpenHelper checks the schema through AppControlOpenHelper and
 * reports opening and creation back through handleOpen and notifyCallbacks. The database declares
 * no auto-migrations, specs or type converters.
 */
package de.melteza.protection.database.b2c

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.AppControlDao
import unnamed.AppControlOpenHelper

@Suppress(
    "UNCHECKED_CAST",
    "herit",
    "Marke", "PROP")
class AppControlDatabase_Impl : AppControlDatabase() {

    /**
     * Created on the first getAppControlDao call and shared by all later callers.
     */
    val appControlDaoLazy: Lazy<AppControlDao> = lazy {
        AppControlDao_Impl(this) as AppControlDao
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openCallback = RoomOpenHelper(config, AppControlOpenHelper(this), AppControlOpenHelper.IDENTITY_HASH, AppControlOpenHelper.IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build()
        )
    }

    /**
     * Only protected-apps is tracked; the table name has a hyphen, so SQL must quote it with
     * backticks, as the delete below does.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
        linkedMapOf<String, String>(),
        linkedMapOf<String, Set<String>>(),
        "protected-apps"
    )

    override fun getAppControlDao(): AppControlDao = appControlDaoLazy.value

    override fun clearAllTables() {
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            db.execSQL("DELETE FROM `protected-apps`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This runs even if the delete failed. The checkpoint moves WAL contents into the
            // database file, and VACUUM reclaims the freed pages unless a transaction is still
            // active, because SQLite cannot vacuum inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Called by the open delegate once the file is open: the database, its invalidation tracker
     * and then the registered callbacks see it, in that order.
     */
    fun handleOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    /** Hands a create or destructive-migration event of the open delegate to the callbacks. */
    fun notifyCallbacks(event: (RoomDatabase.Callback) -> Unit) {
        mCallbacks?.forEach(event)
    }

    /**
     * The DAO is listed with an empty list, meaning it needs no type converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = buildMap { put(AppControlDao::class.java, emptyList()) }
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = buildList {  }
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = buildSet {  }

}
