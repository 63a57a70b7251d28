/*
 * Schedules and runs a background license check through WorkManager. The companion enqueues either
 * a daily periodic request or a one-time request. Both need a connected network and each has a
 * unique name, so the caller's policy decides what happens to work already queued under that name.
 * When WorkManager runs the worker, doWork passes a shared integer ref to a block on
 * Dispatchers.Default. It then turns the code left in that ref into success or failure, with the
 * code stored under "ServerStatus" in the output either way.
 */
package de.melteza.mobilesecurity.license

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import unnamed.ApiEndpoints
import unnamed.DeviceIdProvider
import unnamed.ExternalAccountApi
import unnamed.LicenseCheckWorkerDoWorkContinuation
import unnamed.LicenseErrorCode
import unnamed.WorkerInjector.injectWorker
import kotlin.jvm.internal.Ref

class LicenseCheckWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    /**
     * Runs injectWorker on this instance during construction, before WorkManager can call doWork,
     * which is where the lateinit fields below are read.
     */
    init {
        injectWorker(context, this)
    }


    @Inject
    lateinit var licenseService: DeviceIdProvider

    @Inject
    lateinit var licenseStore: ExternalAccountApi

    @Inject
    lateinit var licenseClient: ApiEndpoints

    @Inject
    lateinit var commonPreferences: SecurePreferences

    companion object WorkScheduler {

        /**
         * The first run waits 15 minutes and later runs come about once a day, only while the
         * network is connected; with the shared unique name, workPolicy decides whether an already
         * scheduled check is kept or replaced.
         */
        fun schedulePeriodicCheck(workPolicy: ExistingPeriodicWorkPolicy, context: Context) {
            val workManager = WorkManager.getInstance(context)

            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            val request = PeriodicWorkRequest.Builder(
                LicenseCheckWorker::class.java, 1, TimeUnit.DAYS
            ).setConstraints(constraints)
                .setInitialDelay(
                    15, TimeUnit.MINUTES
                ).addTag("PERIODIC_WORK_TAG_LICENSE_CHECK").build()

            workManager.enqueueUniquePeriodicWork(
                "PERIODIC_WORK_TAG_LICENSE_CHECK",
                workPolicy,
                request
            )
        }

        fun scheduleInstantCheck(
            policy: ExistingWorkPolicy,
            context: Context
        ): LiveData<WorkInfo> {
            val workManager = WorkManager.getInstance(context)
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(
                LicenseCheckWorker::class.java
            ).setConstraints(constraints)
                .addTag("INSTANT_WORK_TAG_LICENSE_CHECK").build()

            workManager.enqueueUniqueWork(
                "INSTANT_WORK_TAG_LICENSE_CHECK",
                policy,
                request
            )

            // The LiveData is looked up by this request's id, so observers follow this exact
            // request's state and its "ServerStatus" output.
            return workManager.getWorkInfoByIdLiveData(request.id)
        }
    }


    override suspend fun doWork(): Result {
        // The IntRef is shared with the continuation, so whatever code the block stores is still
        // readable here after withContext returns; it starts as ERROR_UNKNOWN, so an untouched ref
        // counts as a failure.
        val status = Ref.IntRef()
        status.element = LicenseErrorCode.ERROR_UNKNOWN.errorCode

        withContext(Dispatchers.Default, LicenseCheckWorkerDoWorkContinuation(this, status))

        // Only the SUCCESS code yields success, and any other code fails the work outright rather
        // than asking for a retry.
        return if (status.element == LicenseErrorCode.SUCCESS.errorCode) {
            val outputData = workDataOf("ServerStatus" to status.element)
            Result.success(outputData)
        } else {
            val outputData = workDataOf("ServerStatus" to status.element)

            Result.failure(outputData)
        }
    }
}
