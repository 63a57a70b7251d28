package de.melteza.mobilesecurity

import android.app.Application
import androidx.work.WorkManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.business.RemotePreferences
import de.melteza.mobilesecurity.notification.NotificationActionService
import de.melteza.mobilesecurity.receiver.AppUpdateReceiver
import de.melteza.mobilesecurity.update.inapp.InAppUpdateWorker
import stubs.PlayStoreUpdates
import unnamed.BasicInfoTracker
import unnamed.InAppUpdateHandler
import unnamed.NotificationChannelSetup
import unnamed.NotificationEnvironment
import unnamed.NotificationPoster
import unnamed.ScanSettings
import unnamed.SignaturesUpdateScheduler

/**
 * The application for the upkeep tests until the app's own (App and its Dagger graph) is in the
 * build: it injects the upkeep workers, services and receivers with what the graph is to give
 * them (Play's update manager is the Play Store stand-in's).
 */
open class UpkeepGraphApp : Application(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        when (instance) {
            is InAppUpdateWorker -> {
                instance.inAppUpdateHandler = InAppUpdateHandler(PlayStoreUpdates.appUpdateManager(this))
                instance.notificationHandler =
                    NotificationChannelSetup(NotificationPoster(this), NotificationEnvironment(this))
            }
            is NotificationActionService -> instance.workManager = WorkManager.getInstance(this)
            is AppUpdateReceiver -> {
                instance.trackInteractor = BasicInfoTracker(this, SecurePreferences.getInstance(this))
                instance.antiTheftPreferences = AntiTheftPreferences(this)
                instance.remotePreferences = RemotePreferences(this)
                instance.schedulerPeriodicSignaturesUpdate =
                    SignaturesUpdateScheduler(ScanSettings(this), WorkManager.getInstance(this))
            }
        }
    }
}
