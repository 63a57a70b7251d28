package de.melteza.mobilesecurity.di.modules

import dagger.Module
import dagger.Provides
import de.melteza.internet.InternetConnection

/**
 * Module responsible for providing the network related objects
 */
@Module
class NetworkModule {

    /**
     * Builds a new instance on every call. Nothing is cached.
     */
    @Provides
    fun provideInternetConnection(): InternetConnection {
        return InternetConnection()
    }
}
