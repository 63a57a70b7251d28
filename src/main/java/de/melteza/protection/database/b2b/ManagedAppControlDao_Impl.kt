package de.melteza.protection.database.b2b

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import unnamed.ManagedApp
import unnamed.ManagedAppControlDao

/**
 * Room's implementation of ManagedAppControlDao for managed-app-control-db.
 */
class ManagedAppControlDao_Impl(private val db: RoomDatabase) : ManagedAppControlDao {

    private val insertionAdapterOfManagedApp = object : EntityInsertionAdapter<ManagedApp>(db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `ManagedProtectedApps` (`packageName`) VALUES (?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ManagedApp) {
            statement.bindString(1, entity.packageName)
        }
    }

    private val preparedStmtOfDeleteByPackageName = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM ManagedProtectedApps WHERE packageName = ?"
    }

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

    override suspend fun getAll(): List<ManagedApp> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM ManagedProtectedApps", 0)
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(db, false, cancellationSignal, Callable {
            val cursor = query(db, statement, false, null)
            try {
                val indexOfPackageName = getColumnIndexOrThrow(cursor, "packageName")
                val apps = ArrayList<ManagedApp>(cursor.count)
                while (cursor.moveToNext()) {
                    apps.add(ManagedApp(cursor.getString(indexOfPackageName)))
                }
                apps
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    override suspend fun deleteByPackageName(packageName: String) {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = preparedStmtOfDeleteByPackageName.acquire()
            statement.bindString(1, packageName)
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                preparedStmtOfDeleteByPackageName.release(statement)
            }
        })
    }

    override suspend fun insert(app: ManagedApp) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertionAdapterOfManagedApp.insert(app)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }
}
