/*
 * Declares a Room database that hands out the managed app control DAO and keeps a shared, settable
 * instance.
 */
package de.melteza.protection.database.b2b

import androidx.room.RoomDatabase
import unnamed.ManagedAppControlDao

abstract class ManagedAppControlDatabase : RoomDatabase() {

    abstract fun managedAppControlDao(): ManagedAppControlDao

    companion object {
        @JvmField
        var instance: ManagedAppControlDatabase? = null
    }
}
