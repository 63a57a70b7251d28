package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Access to the allowed apps of managed-app-control-db (ManagedAppControlDatabase).
 */
@Dao
interface ManagedAppControlDao {
    /** Null when the package is not among the allowed apps. */
    @Query("SELECT * FROM ManagedProtectedApps WHERE packageName = :packageName")
    suspend fun getByPackageName(packageName: String): ManagedApp?

    /** Every allowed app, in no particular order. */
    @Query("SELECT * FROM ManagedProtectedApps")
    suspend fun getAll(): List<ManagedApp>

    /** The package is no longer allowed by the profile. */
    @Query("DELETE FROM ManagedProtectedApps WHERE packageName = :packageName")
    suspend fun deleteByPackageName(packageName: String)

    /** Allowing a package that is already allowed keeps one row for it. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(app: ManagedApp)
}
