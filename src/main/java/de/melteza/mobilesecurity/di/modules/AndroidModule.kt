package de.melteza.mobilesecurity.di.modules

import android.app.Application
import com.google.android.play.core.appupdate.AppUpdateManager
import dagger.Module
import dagger.Provides
import stubs.PlayStoreUpdates

@Module
class AndroidModule {
    /** Play's in-app update manager; the Play Store's side is the stand-in in stubs/. */
    @Provides
    fun provideAppUpdateManager(application: Application): AppUpdateManager =
        PlayStoreUpdates.appUpdateManager(application)
}
