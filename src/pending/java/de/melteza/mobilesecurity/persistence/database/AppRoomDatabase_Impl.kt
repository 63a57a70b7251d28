package de.melteza.mobilesecurity.persistence.database

import kotlin.reflect.KClass
import unnamed.AppRoomOpenDelegate
import unnamed.DatabaseMigration
import unnamed.DatabaseOpenDelegate
import unnamed.InfectionDao
import unnamed.InfectionDao_Impl
import unnamed.InvalidationTracker

@Suppress("unchecked_cast", "LocalVariableName", "ClassName", "RemoveRedundantQualifierName")
class AppRoomDatabase_Impl : AppRoomDatabase() {
  /**
   * Built once on the first dao() call and then reused; Kotlin's default lazy is synchronized, so
   * concurrent first calls get the same instance.
   */
  @JvmField
  val daoLazy: Lazy<InfectionDao> = lazy {
    InfectionDao_Impl(this)
  }

  /**
   * Only these two tables are tracked, so a change to any other table does not notify observers.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      LinkedHashMap(), LinkedHashMap(), "app_infection", "file_infection")

  public override fun createOpenHelper(): DatabaseOpenDelegate {
    val _openDelegate = AppRoomOpenDelegate(this)
    return _openDelegate
  }

  override fun getRequiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> =
      LinkedHashMap<KClass<*>, List<KClass<*>>>().apply {
      put(InfectionDao::class, emptyList())
    }

  /**
   * No automatic migrations exist, so every schema upgrade must come from a manual migration such
   * as MIGRATION_1_2.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<KClass<Any>> = LinkedHashSet()

  override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<KClass<Any>,
      Any>): List<DatabaseMigration> = ArrayList()

  override fun dao(): InfectionDao = daoLazy.value
}
