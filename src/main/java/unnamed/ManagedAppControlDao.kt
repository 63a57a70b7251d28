package unnamed

import androidx.room.Dao
import androidx.room.Query

/**
 * Access to the allowed apps of managed-app-control-db (ManagedAppControlDatabase).
 */
@Dao
interface ManagedAppControlDao {
    /** Null when the package is not among the allowed apps. */
    @Query("SELECT * FROM ManagedProtectedApps WHERE packageName = :packageName")
    suspend fun getByPackageName(packageName: String): ManagedApp?
}
