package unnamed

import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import de.melteza.protection.database.b2b.ManagedAppControlDatabase_Impl

/**
 * Creates, opens and checks managed-app-control-db, schema version 1: the table
 * ManagedProtectedApps of allowed package names.
 */
class ManagedAppOpenHelper(private val database: ManagedAppControlDatabase_Impl) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ManagedProtectedApps` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `ManagedProtectedApps`")
        database.notifyCallbacks { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.notifyCallbacks { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.handleOpen(db)
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val columns = HashMap<String, TableInfo.Column>(1)
        columns["packageName"] = TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        val expected = TableInfo("ManagedProtectedApps", columns, HashSet(0), HashSet(0))
        val found = TableInfo.read(db, "ManagedProtectedApps")
        if (expected != found) {
            return RoomOpenHelper.ValidationResult(false, "ManagedProtectedApps(unnamed.ManagedApp).\n Expected:\n$expected\n Found:\n$found")
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        /** MD5 of the table's CREATE statement; stored in room_master_table and checked on open. */
        const val IDENTITY_HASH = "634bdd0506e1a0f0e9651e3da6bd4639"
    }
}
