package de.melteza.mobilesecurity.di.modules

import dagger.Module
import dagger.Provides
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository
import de.melteza.mobilesecurity.business.RemotePreferences

/** The management service's client, at the server address the settings give. */
@Module
class RemoteApiModule {
    @Provides
    fun provideRemoteRepository(remotePreferences: RemotePreferences): RemoteRepository =
        RemoteRepository(remotePreferences.getMdmServerUrl())
}
