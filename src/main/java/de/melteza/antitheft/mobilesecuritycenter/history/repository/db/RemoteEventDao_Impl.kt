package de.melteza.antitheft.mobilesecuritycenter.history.repository.db

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import unnamed.RemoteEventDao
import unnamed.ScheduledTask

/** Room's implementation of RemoteEventDao for anti-theft-db. */
class RemoteEventDao_Impl(private val db: RoomDatabase) : RemoteEventDao {

    /** An id of 0 is bound as NULL, so SQLite gives the row the next id. */
    private val insertionAdapterOfScheduledTask = object : EntityInsertionAdapter<ScheduledTask>(db) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `remoteEvents` (`event_type`,`id`,`event_timestamp`) VALUES (?,nullif(?, 0),?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ScheduledTask) {
            statement.bindString(1, entity.type)
            statement.bindLong(2, entity.id.toLong())
            statement.bindLong(3, entity.triggerAt)
        }
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM `remoteEvents`"
    }

    override suspend fun getAll(): List<ScheduledTask> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM `remoteEvents` ORDER BY `event_timestamp` DESC", 0)
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(db, false, cancellationSignal, Callable {
            val cursor = query(db, statement, false, null)
            try {
                val indexOfType = getColumnIndexOrThrow(cursor, "event_type")
                val indexOfId = getColumnIndexOrThrow(cursor, "id")
                val indexOfTimestamp = getColumnIndexOrThrow(cursor, "event_timestamp")
                val result = ArrayList<ScheduledTask>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(ScheduledTask(cursor.getString(indexOfType), cursor.getInt(indexOfId), cursor.getLong(indexOfTimestamp)))
                }
                result
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    override suspend fun insertOne(remoteEvent: ScheduledTask) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertionAdapterOfScheduledTask.insert(remoteEvent)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = deleteAllStatement.acquire()
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                deleteAllStatement.release(statement)
            }
        })
    }
}
