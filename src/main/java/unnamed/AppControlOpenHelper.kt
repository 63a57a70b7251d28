package unnamed

import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import de.melteza.protection.database.b2c.AppControlDatabase_Impl

/**
 * Creates, opens and checks app-control-db, schema version 4: the single table "protected-apps".
 * The managed apps that versions up to 3 kept here live in managed-app-control-db.
 */
class AppControlOpenHelper(private val database: AppControlDatabase_Impl) : RoomOpenHelper.Delegate(4) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // The table name contains a hyphen, so every statement that uses it keeps it
        // backtick-quoted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `protected-apps` (`appPackageName` TEXT NOT NULL, `isUnlocked` INTEGER NOT NULL, PRIMARY KEY(`appPackageName`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `protected-apps`")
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
        val columns = HashMap<String, TableInfo.Column>(2)
        columns["appPackageName"] = TableInfo.Column("appPackageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columns["isUnlocked"] = TableInfo.Column("isUnlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val expected = TableInfo("protected-apps", columns, HashSet(0), HashSet(0))
        val found = TableInfo.read(db, "protected-apps")
        if (expected != found) {
            return RoomOpenHelper.ValidationResult(false, "protected-apps(unnamed.ProtectedAppInfo).\n Expected:\n$expected\n Found:\n$found")
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        /** MD5 of the table's CREATE statement; stored in room_master_table and checked on open. */
        const val IDENTITY_HASH = "d36c414bea6f5ca65302b0645bc0be9d"
    }
}
