package de.melteza.analytics.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The analytics store: one table of components, each row a component's name and its serialized
 * form. One instance per process.
 */
class AnalyticsDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    private val componentDao = ComponentDao(this)

    fun componentDao(): ComponentDao = componentDao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE ${ComponentDao.TABLE} (${ComponentDao.COLUMN_NAME} TEXT PRIMARY KEY NOT NULL, ${ComponentDao.COLUMN_DATA} TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Only version 1 exists.
    }

    companion object {
        private const val DATABASE_NAME = "analytics-db"
        private const val DATABASE_VERSION = 1

        @Volatile
        private var instance: AnalyticsDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): AnalyticsDatabase {
            return instance ?: synchronized(this) {
                instance ?: AnalyticsDatabase(context.applicationContext).also { instance = it }
            }
        }
    }
}
