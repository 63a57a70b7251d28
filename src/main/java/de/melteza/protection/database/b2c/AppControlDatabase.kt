/*
 * Declares the Room database for protected apps and lazily builds one process-wide instance of it.
 * getInstance uses double-checked locking on the class and builds the database file app-control-db
 * from the application context, with three explicit migrations.
 */
package de.melteza.protection.database.b2c

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.AppControlDao
import unnamed.AppControlMigrations

abstract class AppControlDatabase : RoomDatabase() {
    abstract fun getAppControlDao(): AppControlDao

    companion object  {
        @JvmField
        var instance: AppControlDatabase? = null

        fun getInstance(context : Context): AppControlDatabase {
            if(instance == null) {
                synchronized(AppControlDatabase::class) {
                    if(instance == null) {
                        val builder = Room.databaseBuilder(
                            context.applicationContext,
                            AppControlDatabase::class.java,
                            "app-control-db"
                        )
                        builder.addMigrations(AppControlMigrations.migration1,
                            AppControlMigrations.migration2,
                            AppControlMigrations.migration3
                        )
                        // A version jump with no matching migration drops and recreates the tables
                        // instead of failing, which loses the stored rows.
                        builder.fallbackToDestructiveMigration()
                        instance = builder.build()
                    }
                }
            }
            return instance!!
        }
    }
}
