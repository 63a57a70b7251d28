package de.melteza.protection.database.b2b

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.AppRepository
import unnamed.EmptyAnnotations
import unnamed.InvalidationTracker
import unnamed.ManagedAppOpenHelper
import unnamed.f84

@Suppress(
    "herit",
    "UNCHECKED_CAST",
    "PROP", "Marke"
)
class ManagedAppControlDatabase_Impl : ManagedAppControlDatabase() {
    /**
     * The DAO is built on first access and then reused. Kotlin's default lazy is synchronized, so
     * concurrent callers get the same object.
     */
    val managedAppDaoLazy:Lazy<AppRepository> = lazy {
        ManagedAppDao_Impl(this) as AppRepository
    }

    override fun createOpenHelper(): f84 {

        return ManagedAppOpenHelper(this)
    }

    /**
     * Invalidation is tracked for the one table named here. Both maps are left empty.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this,
            linkedMapOf(),
            linkedMapOf(),
            "ManagedProtectedApps")

    override fun getManagedAppDao(): AppRepository  = managedAppDaoLazy.value


    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = buildList {  }
    /**
     * Registers EmptyAnnotations as the required converter for AppRepository. This database
     * declares no auto-migrations or specs.
     */
    override fun getRequiredTypeConverters(): Map<KClass<*>, Any> = buildMap {put(AppRepository::class, EmptyAnnotations as Any)}
    override fun getRequiredAutoMigrationSpecs(): Set<KClass<out AutoMigrationSpec>> = buildSet {  }
}
