/*
 * Supplies the Room plumbing behind AntiTheftDataBase. It builds the open helper from
 * AntiTheftOpenHelper's identity hash, an invalidation tracker over the single remoteEvents table
 * and a lazily created RemoteEventDao_Impl, and it can clear that table. No auto-migrations or
 * type converters are declared, so only the manual migration applies.
 */
package de.melteza.antitheft.mobilesecuritycenter.history.repository.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.AntiTheftOpenHelper
import unnamed.RemoteEventDao

@Suppress("unchecked_cast", "LocalVariableName")
class AntiTheftDataBase_Impl : AntiTheftDataBase() {
    /**
     * Lazy, so the DAO is constructed once, on the first remoteEventDao call.
     */
    private val _remoteEventDao: Lazy<RemoteEventDao> = lazy { RemoteEventDao_Impl(this) }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf<Migration>()

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "remoteEvents")

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The same identity hash is passed as both the current and the legacy hash, so an existing
        // file's stored schema hash must match this one value.
        val openCallback = RoomOpenHelper(config, AntiTheftOpenHelper(this), AntiTheftOpenHelper.IDENTITY_HASH, AntiTheftOpenHelper.IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build()
        )
    }

    override fun clearAllTables() {
        // Room forbids this call on the main thread. The DELETE runs inside a transaction, so it
        // is all-or-nothing.
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            db.execSQL("DELETE FROM `remoteEvents`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Once the transaction ends, a full WAL checkpoint and VACUUM shrink the file. VACUUM
            // cannot run inside a transaction, so it is skipped while an outer transaction is
            // still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /** Called by the open delegate once the file is open: the database, then its tracker and callbacks. */
    fun handleOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    /** Hands a create or destructive-migration event of the open delegate to the callbacks. */
    fun notifyCallbacks(event: (RoomDatabase.Callback) -> Unit) {
        mCallbacks?.forEach(event)
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = mutableSetOf<Class<out AutoMigrationSpec>>()

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
        // RemoteEventDao needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(RemoteEventDao::class.java, emptyList())
        return _typeConvertersMap
    }

    override fun remoteEventDao(): RemoteEventDao = _remoteEventDao.value
}
