package de.melteza.mobilesecurity.scan

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment
import unnamed.ScanSettings

/**
 * Stands in for the app's Dagger graph while it has no subcomponents for the results screens: it
 * injects what those subcomponents are to give (the app's infection database, the scan settings).
 */
class ScanTestApp : Application(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        when (instance) {
            is InfectionListFragment -> {
                instance.appRoomDatabase = AppRoomDatabase.getDatabase(this)
                instance.scanPreferences = ScanSettings(this)
            }
            is IgnoreListFragment -> instance.appRoomDatabase = AppRoomDatabase.getDatabase(this)
        }
    }
}
