package de.melteza.mobilesecurity.di.modules

import android.app.Application
import dagger.Module
import dagger.Provides
import de.melteza.ikaruswrapper.IkarusWrapperPreferences

@Module
class PreferencesModule {
    @Provides
    fun provideIkarusWrapperPreferences(application: Application): IkarusWrapperPreferences =
        IkarusWrapperPreferences(application)
}
