package de.melteza.mobilesecurity.persistence.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.InfectionDao

/**
 * The Room database for storing info about infected applications
 * and files.
 */
abstract class AppRoomDatabase : RoomDatabase() {

    companion object {
        /**
         * Stays null until assigned, so callers must check it before use.
         */
        @JvmField
        var instance: AppRoomDatabase? = null
        @JvmField
        val MIGRATION_1_2 = Migration1To2()
    }

    abstract fun dao(): InfectionDao

    /**
     * A pseudo migration stating the migration needed to upgrade from version 1 to 2
     * no actual modifications to the database are needed.
     */
    class Migration1To2 : Migration(1, 2) {
        /**
         * Left empty on purpose: the schema is unchanged between versions 1 and 2, and only the
         * version number moves forward, so existing data is kept.
         */
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }
}
