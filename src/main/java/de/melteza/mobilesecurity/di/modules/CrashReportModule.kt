package de.melteza.mobilesecurity.di.modules

import dagger.Module
import dagger.Provides
import de.melteza.mobilesecurity.crashreporting.SentryInteractor

@Module
class CrashReportModule {
    @Provides
    fun providesSentryInteractor(): SentryInteractor = SentryInteractor()
}
