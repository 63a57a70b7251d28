package de.melteza.protection.database.b2c

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import unnamed.AppControlDao
import unnamed.ProtectedAppInfo

/**
 * Room's implementation of AppControlDao for app-control-db.
 */
class AppControlDao_Impl(private val db: RoomDatabase) : AppControlDao {

    private val insertionAdapterOfProtectedAppInfo = object : EntityInsertionAdapter<ProtectedAppInfo>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `protected-apps` (`appPackageName`,`isUnlocked`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ProtectedAppInfo) {
            statement.bindString(1, entity.packageName)
            statement.bindLong(2, if (entity.isUnlocked) 1L else 0L)
        }
    }

    override suspend fun getByPackageName(packageName: String): ProtectedAppInfo? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM `protected-apps` WHERE appPackageName = ?", 1)
        statement.bindString(1, packageName)
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(db, false, cancellationSignal, Callable {
            val cursor = query(db, statement, false, null)
            try {
                val indexOfPackageName = getColumnIndexOrThrow(cursor, "appPackageName")
                val indexOfIsUnlocked = getColumnIndexOrThrow(cursor, "isUnlocked")
                if (cursor.moveToFirst()) {
                    // isUnlocked is stored as an integer; any non-zero value reads as true.
                    ProtectedAppInfo(cursor.getString(indexOfPackageName), cursor.getInt(indexOfIsUnlocked) != 0)
                } else {
                    null
                }
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    override suspend fun insert(app: ProtectedAppInfo) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertionAdapterOfProtectedAppInfo.insert(app)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }
}
