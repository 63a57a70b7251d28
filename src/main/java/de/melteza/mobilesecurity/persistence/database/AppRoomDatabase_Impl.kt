/*
 * This is the concrete Room database behind AppRoomDatabase, tying together the open helper, an
 * invalidation tracker over app_infection and file_infection, and a lazily built InfectionDao.
 * Room passes its configuration to createOpenHelper, whose delegate later calls handleOpen once
 * the file is open. The database handle and the tracker are set there, so tracking starts only
 * after that call. clearAllTables empties both tables in one transaction and then reclaims file
 * space.
 */
package de.melteza.mobilesecurity.persistence.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.AppRoomOpenDelegate
import unnamed.InfectionDao
import unnamed.InfectionDao_Impl

@Suppress("unchecked_cast", "LocalVariableName", "ClassName", "RemoveRedundantQualifierName")
class AppRoomDatabase_Impl : AppRoomDatabase() {
  @JvmField
  val daoLazy: Lazy<InfectionDao> = lazy {
    InfectionDao_Impl(this)
  }

  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      LinkedHashMap(), LinkedHashMap(), "app_infection", "file_infection")

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openDelegate = AppRoomOpenDelegate(this)
    // The identity hashes let the helper compare the schema stored in the file with the expected
    // one when the file opens.
    val _openCallback = RoomOpenHelper(config, _openDelegate, AppRoomOpenDelegate.IDENTITY_HASH,
        AppRoomOpenDelegate.LEGACY_IDENTITY_HASH)
    return config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build())
  }

  /**
   * Called by the open delegate once the file is open: the database and its invalidation tracker
   * see it, then the registered callbacks.
   */
  fun handleOpen(db: SupportSQLiteDatabase) {
    mDatabase = db
    internalInitInvalidationTracker(db)
    mCallbacks?.forEach { it.onOpen(db) }
  }

  override fun clearAllTables() {
    // This throws on the main thread, because deleting rows and vacuuming block.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `app_infection`")
      _db.execSQL("DELETE FROM `file_infection`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint runs in finally, even when a delete failed. VACUUM is skipped while an
      // outer transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
      LinkedHashMap<Class<*>, List<Class<*>>>().apply {
      put(InfectionDao::class.java, emptyList())
    }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = LinkedHashSet()

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = ArrayList()

  override fun dao(): InfectionDao = daoLazy.value
}
