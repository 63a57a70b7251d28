package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Access to the protected apps of app-control-db (AppControlDatabase.getAppControlDao).
 */
@Dao
interface AppControlDao {
    /** Null when the package is not under app control. */
    @Query("SELECT * FROM `protected-apps` WHERE appPackageName = :packageName")
    suspend fun getByPackageName(packageName: String): ProtectedAppInfo?

    /** Registering a package again replaces its row, which also resets its unlock state. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(app: ProtectedAppInfo)
}
