/*
 * Declares the Room database for the remote event history, which DatabaseProvider builds on first
 * call as a cached instance named anti-theft-db. The build happens under a class lock and
 * registers the migration from schema 1 to 2. That migration copies the rows of three old per-type
 * tables into one remoteEvents table, tagging each row by type, and then drops the old tables.
 */
package de.melteza.antitheft.mobilesecuritycenter.history.repository.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.RemoteEventDao

abstract class AntiTheftDataBase : RoomDatabase() {
    abstract fun remoteEventDao(): RemoteEventDao?

    object DatabaseProvider {
        fun getInstance(context: Context): AntiTheftDataBase? {
            if (instance == null) {
                synchronized(AntiTheftDataBase::class) {
                    // The application context is used so the cached database does not hold on to a
                    // shorter-lived context.
                    instance = Room.databaseBuilder(context.applicationContext,
                        AntiTheftDataBase::class.java,
                        "anti-theft-db")
                        .addMigrations(migration1To2)
                        .build()
                }
            }
            return instance
        }
    }

    companion object {

        private var instance: AntiTheftDataBase? =  null
            set(value) {
                field = value
            }

        private val migration1To2 = Migration1To2()
    }
}

private class Migration1To2() : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // id is declared INTEGER PRIMARY KEY, so it aliases SQLite's rowid, and the inserts below
        // that omit it get ids assigned automatically.
        database.execSQL("CREATE TABLE IF NOT EXISTS `remoteEvents` (`event_timestamp` INTEGER NOT NULL, `event_type` TEXT NOT NULL, `id` INTEGER NOT NULL,PRIMARY KEY(`id`))")

        // Mapping from old tables to new remoteEvents table.
        database.execSQL("INSERT INTO remoteEvents (event_timestamp, event_type) SELECT `event-timestamp`, 'ALARM' as event_type FROM `action-center-alarm-events`")
        database.execSQL("DROP TABLE `action-center-alarm-events`")
        database.execSQL("INSERT INTO remoteEvents (event_timestamp, event_type) SELECT `event-timestamp`, 'LOCATE' as event_type FROM `action-center-location-events`")
        database.execSQL("DROP TABLE `action-center-location-events`")
        // Each old table is dropped only after its rows are copied. For example, a lock-table row
        // with timestamp 5 becomes a remoteEvents row with event_timestamp 5 and event_type LOCK.
        database.execSQL("INSERT INTO remoteEvents (event_timestamp, event_type) SELECT `event-timestamp`, 'LOCK' as event_type FROM `action-center-lock-events`")
        database.execSQL("DROP TABLE `action-center-lock-events`")
        // These remaining old tables are dropped without copying any rows.
        database.execSQL("DROP TABLE `action-center-events`")
        database.execSQL("DROP TABLE `action-center-settings-events`")
        database.execSQL("DROP TABLE `settings-scan`")
        database.execSQL("DROP TABLE `settings-update`")
        database.execSQL("DROP TABLE `settings-web`")
    }
}
