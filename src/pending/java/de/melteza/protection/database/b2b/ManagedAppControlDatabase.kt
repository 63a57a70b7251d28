package de.melteza.protection.database.b2b

import unnamed.AppRepository
import unnamed.RoomDatabase

abstract class ManagedAppControlDatabase : RoomDatabase() {

    abstract fun getManagedAppDao(): AppRepository

    companion object {
        /**
         * Holder shared by the whole process; it stays null until a caller assigns it.
         */
        @JvmField
        var instance: ManagedAppControlDatabase? = null
    }
}
