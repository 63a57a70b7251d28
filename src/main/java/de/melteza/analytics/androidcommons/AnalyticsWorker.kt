package de.melteza.analytics.androidcommons

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.Worker
import de.melteza.analytics.Analytics
import java.util.concurrent.TimeUnit

/**
 * Worker responsible for sending tracked events in background
 */
class AnalyticsWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    /**
     * Success is reported without checking what send did, so WorkManager schedules no retry and
     * the next attempt waits for the next period.
     */
    override fun doWork(): Result {
        // Send data to analytics
        Analytics.send()

        // Worker finished successfully
        return Result.success()
    }

    companion object {
        /**
         * Unique name of the analytics worker
         */
        private const val WORK_NAME = "AnalyticsSendWorker"

        /**
         * Start AnalyticsWorker execution
         *
         * @param context Context of application
         * @param interval Interval in which AnalyticsWorker will be executed, default: 30
         * @param timeUnit TimeUnit of interval, default: DAYS
         */
        @JvmStatic
        fun startExecution(context: Context, interval: Long = 30, timeUnit: TimeUnit = TimeUnit.DAYS) {
            val constraints = Constraints.Builder()
                .apply {
                    // Runs only on an unmetered network while charging, so sends can slip well
                    // past the interval on devices that rarely meet both.
                    setRequiredNetworkType(NetworkType.UNMETERED)
                    setRequiresCharging(true)
                }
                .build()

            // WorkManager raises any interval below its 15-minute minimum to that minimum.
            val syncRequest = PeriodicWorkRequest.Builder(AnalyticsWorker::class.java, interval, timeUnit)
                .setConstraints(constraints)
                .build()

            // REPLACE cancels any existing schedule under this name and restarts the period from
            // now.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, syncRequest)
        }

        /**
         * Stop AnalyticsWorker execution
         *
         * @param context Context of application
         */
        @JvmStatic
        fun stopExecution(context: Context) {
            WorkManager.getInstance(context)
                .cancelUniqueWork(WORK_NAME)
        }
    }
}
