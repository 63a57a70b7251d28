package de.melteza.mobilesecurity.debugmode

import android.app.admin.DevicePolicyManager
import android.os.UserManager
import dagger.android.AndroidInjector
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import de.melteza.mobilesecurity.App
import de.melteza.mobilesecurity.debugmode.business.FlavorDebugFragment
import de.melteza.mobilesecurity.mdm.data.ProfileDetector
import unnamed.WorkQueryFragment

/**
 * The app as TestApp starts it (the test WorkManager first, then App), with the debug overview's pages injected as their
 * subcomponents would inject them, while the graph does not bind them yet; every other target
 * goes to the app's own injector.
 */
class DebugPagesTestApp : App() {
    override fun onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(this, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        super.onCreate()
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { target ->
        when (target) {
            is WorkQueryFragment -> target.workManager = workManager
            is FlavorDebugFragment -> {
                target.securePreferences = SecurePreferences.getInstance(this)
                target.profileDetector = ProfileDetector(getSystemService(DevicePolicyManager::class.java), getSystemService(UserManager::class.java))
            }
            else -> super.androidInjector().inject(target)
        }
    }
}
