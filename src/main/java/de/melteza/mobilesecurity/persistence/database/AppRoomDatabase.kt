package de.melteza.mobilesecurity.persistence.database

import android.content.Context
import androidx.room.Room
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

        /**
         * The shared database: "msa_database" with the 1 to 2 migration, built on first use and
         * kept in instance.
         */
        @JvmStatic
        @Synchronized
        fun getDatabase(context: Context): AppRoomDatabase {
            return instance ?: Room.databaseBuilder(context.applicationContext, AppRoomDatabase::class.java, "msa_database")
                .addMigrations(MIGRATION_1_2)
                .build()
                .also { instance = it }
        }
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
