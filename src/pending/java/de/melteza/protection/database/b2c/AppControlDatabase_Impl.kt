package de.melteza.protection.database.b2c

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.AppControlOpenHelper
import unnamed.EmptyAnnotations
import unnamed.InvalidationTracker
import unnamed.ProtectedAppsCounter
import unnamed.f84

@Suppress(
    "UNCHECKED_CAST",
    "herit",
    "Marke", "PROP")
class AppControlDatabase_Impl : AppControlDatabase() {

    /**
     * Built once on first use and shared by all callers of getAppControlDao for this database
     * instance.
     */
    val appControlDaoLazy: Lazy<ProtectedAppsCounter> = lazy {
        ProtectedAppsCounter_Impl(this) as ProtectedAppsCounter
    }

    override fun createOpenHelper(): f84 {
        return AppControlOpenHelper(this)
    }

    /**
     * Changes are tracked only for "protected-apps". The maps are empty, so no other table or view
     * is watched.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
        linkedMapOf<String, String>(),
        linkedMapOf<String, Set<String>>(),
        "protected-apps"
    )

    override fun getAppControlDao(): ProtectedAppsCounter = appControlDaoLazy.value

    /**
     * EmptyAnnotations is the converter instance supplied for ProtectedAppsCounter.
     */
    override fun getRequiredTypeConverters(): Map<KClass<*>, Any> = buildMap { put(ProtectedAppsCounter::class, EmptyAnnotations as Any) }
    /**
     * There are no auto-migrations. Upgrades rely on the manual migrations added in
     * AppControlDatabase.getInstance.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = buildList {  }
    override fun getRequiredAutoMigrationSpecs(): Set<KClass<out AutoMigrationSpec>> = buildSet {  }

}
