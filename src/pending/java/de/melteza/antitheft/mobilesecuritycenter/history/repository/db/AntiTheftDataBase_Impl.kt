package de.melteza.antitheft.mobilesecuritycenter.history.repository.db

import kotlin.reflect.KClass
import unnamed.AutoMigrationSpec
import unnamed.InvalidationTracker
import unnamed.Migration
import unnamed.OpenHelper
import unnamed.OpenHelperFactory
import unnamed.RemoteEventDao

@Suppress("unchecked_cast", "LocalVariableName")
class AntiTheftDataBase_Impl : AntiTheftDataBase() {
    /**
     * The DAO is created on first access and then reused, so every caller shares one DAO bound to
     * this database.
     */
    private val _remoteEventDao: Lazy<RemoteEventDao> = lazy { RemoteEventDao_Impl(this) }

    override fun getAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> = mutableListOf<Migration>()

    /**
     * Only remoteEvents is tracked, so observers are notified of changes to that table alone.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "remoteEvents")

    override fun createOpenHelper(): OpenHelper = OpenHelperFactory(this)

    override fun getRequiredAutoMigrationSpecs(): MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()

    override fun getRequiredTypeConverters(): MutableMap<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // The DAO needs no type converters.
        _typeConvertersMap.put(RemoteEventDao::class, emptyList())
        return _typeConvertersMap
    }

    override fun remoteEventDao(): RemoteEventDao = _remoteEventDao.value
}
