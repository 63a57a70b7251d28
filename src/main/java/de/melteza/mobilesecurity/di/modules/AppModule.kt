/*
 * Dagger module that supplies app-wide values: the version name and a device guid as two
 * separately named Strings, the default SharedPreferences, a build version accessor and a fixed
 * Flavor. No binding carries a scope, so Dagger calls the matching method again for each
 * injection.
 */
package de.melteza.mobilesecurity.di.modules

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import de.melteza.mobile.buildconfig.DefaultBuildVersionAccessor
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.flavor.Flavor
import de.melteza.mobilesecurity.util.MSAVersionProvider

import javax.inject.Named

@Module
class AppModule {
    @Provides
    @Named("appVersionName")
    fun provideAppVersionName(context: Context) : String {
        return MSAVersionProvider(context).getMSAVersionName()
    }

    @Provides
    @Named("guid")
    fun provideGuid(securePreferences: SecurePreferences) : String {
        // A missing calculated guid becomes an empty string, so consumers of the "guid" binding
        // always receive a non-null String.
        return securePreferences.calculatedGuid ?: ""
    }

    @Provides
    fun provideSharedPreferences(context: Context) : SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    }

    @Provides
    fun provideDefaultBuildVersionAccessor() : DefaultBuildVersionAccessor {
        return DefaultBuildVersionAccessor()
    }

    @Provides
    fun provideFlavor() : Flavor {
        return Flavor.ofString("ms2UpdateFromMS1")
    }

    companion object
}
