package de.melteza.mobilesecurity.di.modules

import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import dagger.Module
import dagger.Provides

/** The system services the graph hands out. */
@Module
class ContextServiceModule {
    @Provides
    fun provideConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideLocationManager(application: Application): LocationManager =
        application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Provides
    fun provideDevicePolicyManager(application: Application): DevicePolicyManager =
        application.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
}
