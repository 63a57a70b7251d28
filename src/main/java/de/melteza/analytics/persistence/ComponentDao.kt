package de.melteza.analytics.persistence

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import de.melteza.analytics.Component

/**
 * Reads and writes the components of AnalyticsDatabase, each as its JSON form (Gson, as the
 * report's JSON is written). A component is stored under its name, so inserting it again replaces
 * the stored one.
 */
class ComponentDao(private val database: AnalyticsDatabase) {

    private val gson = Gson()

    fun getComponentList(): List<Component> {
        val components = mutableListOf<Component>()
        database.readableDatabase.query(TABLE, arrayOf(COLUMN_DATA), null, null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                components.add(gson.fromJson(cursor.getString(0), Component::class.java))
            }
        }
        return components
    }

    fun insert(component: Component) {
        val values = ContentValues().apply {
            put(COLUMN_NAME, component.name)
            put(COLUMN_DATA, gson.toJson(component))
        }
        database.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Deletes every stored component.
     */
    fun dropTable() {
        database.writableDatabase.delete(TABLE, null, null)
    }

    companion object {
        const val TABLE = "component"
        const val COLUMN_NAME = "name"
        const val COLUMN_DATA = "data"
    }
}
