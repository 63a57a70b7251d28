package de.melteza.protection.database.b2b

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import java.util.concurrent.Callable
import unnamed.ManagedApp
import unnamed.ManagedAppControlDao

/**
 * Room's implementation of ManagedAppControlDao for managed-app-control-db.
 */
class ManagedAppControlDao_Impl(private val db: RoomDatabase) : ManagedAppControlDao {

    override suspend fun getByPackageName(packageName: String): ManagedApp? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM ManagedProtectedApps WHERE packageName = ?", 1)
        statement.bindString(1, packageName)
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(db, false, cancellationSignal, Callable {
            val cursor = query(db, statement, false, null)
            try {
                val indexOfPackageName = getColumnIndexOrThrow(cursor, "packageName")
                if (cursor.moveToFirst()) ManagedApp(cursor.getString(indexOfPackageName)) else null
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }
}
