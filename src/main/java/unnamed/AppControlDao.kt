package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Access to the protected apps of app-control-db (AppControlDatabase.getAppControlDao).
 */
@Dao
interface AppControlDao {
    /** Null when the package is not under app control. */
    @Query("SELECT * FROM `protected-apps` WHERE appPackageName = :packageName")
    suspend fun getByPackageName(packageName: String): ProtectedAppInfo?

    /** Every app under app control (the app list marks them protected). */
    @Query("SELECT * FROM `protected-apps`")
    suspend fun getProtectedApps(): List<ProtectedAppInfo>

    /** Registering a package again replaces its row, which also resets its unlock state. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(app: ProtectedAppInfo)

    /** Writes isUnlocked of an app already listed; a package not listed is left alone. */
    @Update
    suspend fun update(app: ProtectedAppInfo)

    /** The right PIN opened the package: it stays unlocked until it is locked again. */
    @Query("UPDATE `protected-apps` SET isUnlocked = 1 WHERE appPackageName = :packageName")
    suspend fun unlock(packageName: String)

    /** Locks every unlocked app but [packageName] again: the user has left them. */
    @Query("UPDATE `protected-apps` SET isUnlocked = 0 WHERE isUnlocked = 1 AND appPackageName != :packageName")
    suspend fun lockAllExcept(packageName: String)

    /** The package is no longer under app control (unprotected or uninstalled). */
    @Query("DELETE FROM `protected-apps` WHERE appPackageName = :packageName")
    suspend fun deleteByPackageName(packageName: String)

    /** How many apps are under app control (the dashboard's app control card). */
    @Query("SELECT COUNT(*) FROM `protected-apps`")
    suspend fun count(): Int
}
