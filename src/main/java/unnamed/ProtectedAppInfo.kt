package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One app under app control, keyed by its package name. isUnlocked is set when the right PIN or
 * biometrics opened it and cleared when the app is locked again.
 */
@Entity(tableName = "protected-apps")
data class ProtectedAppInfo(
    @PrimaryKey @ColumnInfo(name = "appPackageName") val packageName: String,
    @ColumnInfo(name = "isUnlocked") var isUnlocked: Boolean,
)
