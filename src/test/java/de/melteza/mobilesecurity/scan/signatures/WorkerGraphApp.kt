package de.melteza.mobilesecurity.scan.signatures

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.util.connectivity.NetworkManager
import unnamed.BasicInfoTracker

/**
 * The application for the signature update tests until the app's own (App and its Dagger graph)
 * is in the build: it injects SignaturesUpdateWorker with what the graph is to give it.
 */
class WorkerGraphApp : Application(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        if (instance is SignaturesUpdateWorker) {
            val securePreferences = SecurePreferences.getInstance(this)
            instance.commonPreferences = securePreferences
            instance.corePreferences = CorePreferences(this)
            instance.networkManager =
                NetworkManager(getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            instance.trackingInteractor = BasicInfoTracker(this, securePreferences)
        }
    }
}
