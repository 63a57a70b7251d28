package unnamed

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase_Impl

/**
 * Creates, opens and checks anti-theft-db, schema version 2: the history of remote events in the
 * single table remoteEvents (version 1 kept the action center's tables, which AntiTheftDataBase's
 * migration folds into it).
 */
class AntiTheftOpenHelper(private val database: AntiTheftDataBase_Impl) : RoomOpenHelper.Delegate(2) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `remoteEvents` (`event_timestamp` INTEGER NOT NULL, `event_type` TEXT NOT NULL, `id` INTEGER NOT NULL,PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `remoteEvents`")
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
        val columns = HashMap<String, TableInfo.Column>(3)
        columns["event_timestamp"] = TableInfo.Column("event_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["event_type"] = TableInfo.Column("event_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        val expected = TableInfo("remoteEvents", columns, HashSet(0), HashSet(0))
        val found = TableInfo.read(db, "remoteEvents")
        if (expected != found) {
            return RoomOpenHelper.ValidationResult(false, "remoteEvents(unnamed.ScheduledTask).\n Expected:\n$expected\n Found:\n$found")
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        /** MD5 of the table's CREATE statement; stored in room_master_table and checked on open. */
        const val IDENTITY_HASH = "d959abadaba5e03a9f2147c45600321c"
    }
}
