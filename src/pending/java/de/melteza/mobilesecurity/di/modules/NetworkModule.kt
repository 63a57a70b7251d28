package de.melteza.mobilesecurity.di.modules

import de.melteza.internet.InternetConnection

/**
 * Module responsible for providing the network related objects
 */
class NetworkModule {

    /**
     * Builds a new instance on every call. Nothing is cached.
     */
    fun provideInternetConnection(): InternetConnection {
        return InternetConnection()
    }
}
