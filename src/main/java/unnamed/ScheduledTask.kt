package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One remote event of the anti-theft history (table remoteEvents): its kind (a PushTaskType value)
 * and when it ran. An id of 0 lets the database choose the next one.
 */
@Entity(tableName = "remoteEvents")
data class ScheduledTask(
    @JvmField @ColumnInfo(name = "event_type") val type: String,
    @JvmField @PrimaryKey val id: Int,
    @JvmField @ColumnInfo(name = "event_timestamp") val triggerAt: Long
)
