package de.melteza.protection.database.b2c

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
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

    private val updateAdapterOfProtectedAppInfo = object : EntityDeletionOrUpdateAdapter<ProtectedAppInfo>(db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `protected-apps` SET `appPackageName` = ?,`isUnlocked` = ? WHERE `appPackageName` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: ProtectedAppInfo) {
            statement.bindString(1, entity.packageName)
            statement.bindLong(2, if (entity.isUnlocked) 1L else 0L)
            statement.bindString(3, entity.packageName)
        }
    }

    private val preparedStmtOfUnlock = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "UPDATE `protected-apps` SET isUnlocked = 1 WHERE appPackageName = ?"
    }

    private val preparedStmtOfLockAllExcept = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String =
            "UPDATE `protected-apps` SET isUnlocked = 0 WHERE isUnlocked = 1 AND appPackageName != ?"
    }

    private val preparedStmtOfDeleteByPackageName = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM `protected-apps` WHERE appPackageName = ?"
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

    override suspend fun getProtectedApps(): List<ProtectedAppInfo> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM `protected-apps`", 0)
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(db, false, cancellationSignal, Callable {
            val cursor = query(db, statement, false, null)
            try {
                val indexOfPackageName = getColumnIndexOrThrow(cursor, "appPackageName")
                val indexOfIsUnlocked = getColumnIndexOrThrow(cursor, "isUnlocked")
                val apps = ArrayList<ProtectedAppInfo>(cursor.count)
                while (cursor.moveToNext()) {
                    apps.add(ProtectedAppInfo(cursor.getString(indexOfPackageName), cursor.getInt(indexOfIsUnlocked) != 0))
                }
                apps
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

    override suspend fun update(app: ProtectedAppInfo) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                updateAdapterOfProtectedAppInfo.handle(app)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    override suspend fun count(): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `protected-apps`", 0)
        return CoroutinesRoom.execute(db, false, createCancellationSignal(), Callable {
            val cursor = query(db, statement, false, null)
            try {
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    override suspend fun unlock(packageName: String) = executeUpdate(preparedStmtOfUnlock, packageName)

    override suspend fun lockAllExcept(packageName: String) = executeUpdate(preparedStmtOfLockAllExcept, packageName)

    override suspend fun deleteByPackageName(packageName: String) = executeUpdate(preparedStmtOfDeleteByPackageName, packageName)

    /** Runs a prepared one-argument UPDATE/DELETE in a transaction. */
    private suspend fun executeUpdate(prepared: SharedSQLiteStatement, packageName: String) {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = prepared.acquire()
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
                prepared.release(statement)
            }
        })
    }
}
