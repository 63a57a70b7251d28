package de.melteza.mobilesecurity.di.modules

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import de.melteza.AppControlPreferences
import de.melteza.protection.database.b2b.ManagedAppControlDatabase

@Module
class AppControlModule {
    @Provides
    fun provideAppControlPreferences(application: Application): AppControlPreferences = AppControlPreferences(application)

    /** The process-wide managed app control database, the same one App's self-protection check opens. */
    @Provides
    fun provideManagedAppControlDatabase(application: Application): ManagedAppControlDatabase =
        synchronized(ManagedAppControlDatabase::class) {
            ManagedAppControlDatabase.instance ?: Room.databaseBuilder(
                application.applicationContext,
                ManagedAppControlDatabase::class.java,
                "managed-app-control-db",
            ).build().also { ManagedAppControlDatabase.instance = it }
        }
}
