/*
 * Implements the managed app control database by building its SQLite open helper, tracking the
 * ManagedProtectedApps table for invalidation, handing out one lazily made DAO and wiping the
 * table on request. createOpenHelper wraps ManagedAppOpenHelper in a RoomOpenHelper, and that
 * delegate calls back into handleOpen and notifyCallbacks while the file is opened or created. The
 * database declares no auto-migrations, specs or type converters.
 */
package de.melteza.protection.database.b2b

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.ManagedAppControlDao
import unnamed.ManagedAppOpenHelper

@Suppress(
    "herit",
    "UNCHECKED_CAST",
    "PROP", "Marke"
)
class ManagedAppControlDatabase_Impl : ManagedAppControlDatabase() {
    /**
     * Built on the first managedAppControlDao call and reused afterwards, so every caller gets the
     * same DAO.
     */
    val managedAppDaoLazy:Lazy<ManagedAppControlDao> = lazy {
        ManagedAppControlDao_Impl(this) as ManagedAppControlDao
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The one identity hash is passed as both the current and the legacy hash, so a file is
        // accepted only if its stored hash equals it.
        val openCallback = RoomOpenHelper(config, ManagedAppOpenHelper(this), ManagedAppOpenHelper.IDENTITY_HASH, ManagedAppOpenHelper.IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build()
        )
    }

    /**
     * Only the ManagedProtectedApps table is tracked, with no shadow tables or views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this,
            linkedMapOf(),
            linkedMapOf(),
            "ManagedProtectedApps")

    override fun managedAppControlDao(): ManagedAppControlDao  = managedAppDaoLazy.value

    override fun clearAllTables() {
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            db.execSQL("DELETE FROM `ManagedProtectedApps`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This runs even when the delete threw. The full checkpoint writes the WAL back into
            // the main file, and VACUUM then shrinks that file; VACUUM is skipped while an outer
            // transaction is still open, because SQLite cannot vacuum inside a transaction.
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

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = buildList {  }
    /**
     * Registers no converter for ManagedAppControlDao. This database declares no auto-migrations or
     * specs.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = buildMap {put(ManagedAppControlDao::class.java, emptyList())}
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = buildSet {  }
}
