/*
 * Runs a daily background check for an in-app update and posts a notification when one is offered.
 * The companion's enqueue schedules the worker as unique periodic work, but only when the feature
 * gate is on and the secure preferences hold an account or device id; if no shared
 * SecurePreferences instance exists yet, it creates one and publishes it. On each run, WorkManager
 * constructs the worker, whose init block injects the update handler and notification setup before
 * doWork hands the handler its four callbacks.
 */
package de.melteza.mobilesecurity.update.inapp

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.FeatureGate
import unnamed.InAppUpdateHandler
import unnamed.LogCategory
import unnamed.NotificationBuilderFactory
import unnamed.NotificationChannelSetup
import unnamed.WorkerInjector
import unnamed.logDebug
import unnamed.logErrorWithThrowable
import unnamed.logInfo

class InAppUpdateWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    @Inject
    lateinit var inAppUpdateHandler: InAppUpdateHandler
    @Inject
    lateinit var notificationHandler: NotificationChannelSetup

    init {
        // Injection has to happen here, before doWork, because both lateinit fields are read there
        // and would throw if still unset.
        WorkerInjector.injectWorker(context, this)
    }

    override suspend fun doWork(): Result {
        logDebug(LogCategory.UPDATE, InAppUpdateWorker::class.java, "Checking for app update")

        // Only the first callback shows something, the update notification. A failed check is
        // logged; the other two outcomes are ignored.
        inAppUpdateHandler.checkForUpdate(
            { _, type, _ ->
                logInfo(LogCategory.UPDATE, InAppUpdateWorker::class.java, "Got in app update type " + (if (type == 0) "FLEXIBLE" else "IMMEDIATE") + "; Showing notification.")
                showUpdateNotification() },
            { },
            { },
            { e -> logErrorWithThrowable(LogCategory.UPDATE, InAppUpdateWorker::class.java, "Unable to check for in app update.", e) }
        )

        // Success is returned whatever the check reports, so WorkManager does not retry; the next
        // check comes with the next period.
        return Result.success()
    }

    fun showUpdateNotification() {
        notificationHandler.createNotification(
            NotificationBuilderFactory(context.applicationContext, 0),
            context.applicationContext
        )
    }

    companion object UpdateScheduler {
        fun enqueue(context: Context) {
            // With the gate off, nothing is scheduled and any existing schedule is left as it is.
            if(!FeatureGate.isEnabled())
                return

            var appControlRepository = SecurePreferences.instance
            if (appControlRepository == null) {
                appControlRepository = SecurePreferences(context)
                SecurePreferences.instance = appControlRepository
            }
            // Checks are scheduled only when an account id or a device id is stored.
            val hasContent = appControlRepository.getAccountId().isNotEmpty()
                || appControlRepository.getDeviceId().isNotEmpty()
            if(!hasContent)
                return

            // Repeats every 24 hours and first runs 15 minutes after enqueueing, and only while a
            // network connection is available.
            val updateCheckTask = PeriodicWorkRequest.Builder(InAppUpdateWorker::class.java, 24, TimeUnit.HOURS)
                .setConstraints(
                    Constraints(
                        NetworkType.CONNECTED,
                        false,
                        false,
                        false,
                        false,
                        -1L,
                        -1L,
                        emptySet()
                    )
                )
                .setInitialDelay(15, TimeUnit.MINUTES)
                .build()

            // The fixed unique name keeps a single scheduled check however often enqueue is
            // called; UPDATE applies the new request to the existing work instead of adding a
            // second one.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "InAppUpdateWorker",
                ExistingPeriodicWorkPolicy.UPDATE,
                updateCheckTask
            )
        }
    }
}
