package de.melteza.mobilesecurity.update.inapp

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import unnamed.AppControlRepository
import unnamed.ContentTriggers
import unnamed.FeatureGate
import unnamed.InAppUpdateHandler
import unnamed.LogCategory
import unnamed.NetworkConstraints
import unnamed.NetworkType
import unnamed.NotificationBuilderFactory
import unnamed.NotificationChannelSetup
import unnamed.PeriodicWorkRequest
import unnamed.PolicyManager
import unnamed.StructuralEqualityPolicy
import unnamed.WorkPolicy
import unnamed.logDebug

class InAppUpdateWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    lateinit var inAppUpdateHandler: InAppUpdateHandler
    lateinit var notificationHandler: NotificationChannelSetup

    init {
        // Fills the lateinit handlers. Without this, doWork would throw on first access.
        StructuralEqualityPolicy.injectWorker(context, this)
    }

    override suspend fun doWork(): Result {
        logDebug(LogCategory.UPDATE, InAppUpdateWorker::class.java, "Checking for app update")

        // Only the first callback does anything, and it shows the update notification. The other
        // three outcomes are ignored.
        inAppUpdateHandler.checkForUpdate(
            { showUpdateNotification() },
            { },
            { },
            { }
        )

        // Always reports success, even when the check found nothing, so the work is never retried
        // early. The next attempt waits for the next period.
        return Result.success()
    }

    fun showUpdateNotification() {
        notificationHandler.createNotification(
            NotificationBuilderFactory(context.applicationContext, 0),
            context.applicationContext
        )
    }

    object UpdateScheduler {
        fun scheduleUpdateCheck(context: Context) {
            // With the feature gate off, no periodic check is enqueued at all.
            if(!FeatureGate.isEnabled())
                return

            // Reuses the shared repository, or creates one and stores it for later callers.
            var appControlRepository = AppControlRepository.instance
            if (appControlRepository == null) {
                appControlRepository = AppControlRepository(context)
                AppControlRepository.instance = appControlRepository
            }
            // Checks are scheduled only when at least one protected or managed app is recorded.
            val hasContent = appControlRepository.getProtectedApps().isNotEmpty()
                || appControlRepository.getManagedApps().isNotEmpty()
            if(!hasContent)
                return

            // Runs once every 24 hours, first 15 minutes after enqueueing, and only while a
            // network connection is available.
            val updateCheckTask = PeriodicWorkRequest.Builder(InAppUpdateWorker::class.java, 24, TimeUnit.HOURS)
                .setConstraints(
                    NetworkConstraints(
                        ContentTriggers(null),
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

            // The unique name keeps a single periodic check. A repeated call is resolved against
            // the existing entry by WorkPolicy.UPDATE rather than adding a second one.
            PolicyManager.getInstance(context).enqueueUniquePeriodicWork(
                "InAppUpdateWorker",
                WorkPolicy.UPDATE,
                updateCheckTask
            )
        }
    }
}
