package de.melteza.mobilesecurity.di.modules

import android.app.Application
import dagger.Module
import dagger.Provides
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase
import de.melteza.antitheft.preferences.AntiTheftPreferences
import unnamed.SimCardProtection

@Module
class AntiTheftModule {
    @Provides
    fun provideAntiTheftPreferences(application: Application): AntiTheftPreferences = AntiTheftPreferences(application)

    @Provides
    fun provideSimCardHandler(application: Application): SimCardProtection = SimCardProtection(application)

    @Provides
    fun provideAntiTheftDataBase(application: Application): AntiTheftDataBase? = AntiTheftDataBase.DatabaseProvider.getInstance(application)
}
