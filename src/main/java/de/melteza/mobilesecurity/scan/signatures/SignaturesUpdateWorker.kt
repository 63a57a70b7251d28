/*
 * Runs one background update of the scan engine's signatures and reports the outcome. doWork picks
 * the account credentials, or default ones when the account is expired or lacks a key or secret.
 * It checks connectivity, then downloads a full signature set when no signature file exists, or
 * else updates the existing one. The resulting UpdateResult is logged, turned into notifications,
 * published on a shared flow, saved as a success timestamp when it succeeded, and sent as a
 * tracking event. The companion flows are shared by every worker instance, so observers see one
 * updating flag and one event stream.
 */
package de.melteza.mobilesecurity.scan.signatures

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import android.preference.PreferenceManager
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.IkarusWrapperPreferences
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.util.connectivity.NetworkManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.joda.time.Instant
import unnamed.AuthFailure
import unnamed.BackendApiClient
import unnamed.BasicInfoTracker
import unnamed.DatabaseUpdate
import unnamed.DebugNotification
import unnamed.DiffUpdateFailed
import unnamed.FileDownloader
import unnamed.LogCategory
import unnamed.MatomoTrackerWrapper
import unnamed.NoInternet
import unnamed.NoUpdateAvailable
import unnamed.NotInitialized
import unnamed.NotificationChannelSetup
import unnamed.NotificationId
import unnamed.NotificationEnvironment
import unnamed.NotificationPoster
import unnamed.ResourceProvider
import unnamed.SignatureServers
import unnamed.SignatureUpdater
import unnamed.SignaturesUpdateNotification
import unnamed.UpdateFailed
import unnamed.UpdateResult
import unnamed.UpdateSkipped
import unnamed.WorkerInjector
import unnamed.logInfo
import unnamed.logDebug

class SignaturesUpdateWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    @Inject
    lateinit var commonPreferences: SecurePreferences

    @Inject
    lateinit var corePreferences: CorePreferences

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var trackingInteractor: BasicInfoTracker

    /**
     * Used only to cancel the missing-signatures notification; later notifications go through a
     * separate instance built in doWork.
     */
    private val notifications: NotificationChannelSetup by lazy {
        NotificationChannelSetup(NotificationPoster(context), NotificationEnvironment(context))
    }

    /**
     * Injection runs in init so the lateinit fields are set before doWork reads them; reading one
     * unset would throw.
     */
    init {
        WorkerInjector.injectWorker(context, this)
    }

    override suspend fun doWork(): Result {
        // A stop before any work returns failure without emitting an event or changing the
        // updating flag.
        if (isStopped) {
            logDebug(
                LogCategory.CORE,
                SignaturesUpdateWorker::class.java,
                "Signatures update worker has been stopped before it could update the signatures."
            )
            return Result.Failure()
        }
        val context = applicationContext
        val key = commonPreferences.getUsername()
        val secret = commonPreferences.getPassword()
        // Branch order matters: an expired account uses the defaults even with a stored key and
        // secret, while an active account with an empty secret also falls back to the defaults.
        val (serverKey, serverSecret) = when {
            commonPreferences.getLifecycleState() == AccountState.EXPIRED -> Pair(
                corePreferences.defaultKey(),
                corePreferences.defaultSecret()
            )

            key.isEmpty() || secret.isEmpty() -> Pair(
                corePreferences.defaultKey(),
                corePreferences.defaultSecret()
            )

            else -> Pair(key, secret)
        }
        // Offline runs emit NoInternet to collectors but skip logging, notifications and tracking,
        // and the updating flag is never raised.
        if (!networkManager.isConnected()) {
            updateEvents.emit(NoInternet)
            return Result.Failure()
        }
        // Set only after the connectivity check passes and reset just before returning, so
        // observers see true only while a download or update is running.
        updating.value = true
        var result: UpdateResult
        val sigFile = IkarusEngine.getSignatureFile()
        // A missing file means a full download with the third argument true. An existing file goes
        // through the update path instead.
        if (sigFile == null || !sigFile.exists()) {
            notifications.poster.systemServices.cancel(
                null,
                NotificationId.SIGNATURES_MISSING.id
            )
            val isEnabled = CorePreferences(context).isCoreEnabled()
            // The null check is repeated inside each branch. For example, a null signature file
            // yields NotInitialized, while a non-null file that does not exist goes to the full
            // download.
            result = if (IkarusEngine.getSignatureFile() != null) {
                SignatureUpdater(
                    context,
                    FileDownloader(BackendApiClient(SignatureServers.resolveSignatureServerUrl(isEnabled))),
                    IkarusWrapperPreferences(context),
                    isEnabled
                ).downloadSignatures(
                    serverKey,
                    serverSecret,
                    true
                )
            } else {
                NotInitialized
            }
        } else {
            val isEnabled = CorePreferences(context).isCoreEnabled()
            result = if (IkarusEngine.getSignatureFile() != null) {
                SignatureUpdater(
                    context,
                    FileDownloader(BackendApiClient(SignatureServers.resolveSignatureServerUrl(isEnabled))),
                    IkarusWrapperPreferences(context),
                    isEnabled
                ).updateSignatures(
                    serverKey,
                    serverSecret
                )
            } else {
                NotInitialized
            }
        }
        logInfo(
            LogCategory.SIGNATURES,
            SignaturesUpdateWorker::class.java,
            "Signature update: ${result::class.java.simpleName}"
        )
        val n = NotificationChannelSetup(
            NotificationPoster(context),
            NotificationEnvironment(context)
        )
        // Only a database update posts the user-visible signatures notification.
        if (result is DatabaseUpdate) {
            n.createNotification(
                SignaturesUpdateNotification(context),
                applicationContext
            )
        }
        // Debug notifications are shown only while the debug mode package is installed
        val packageManager = context.packageManager
        ResourceProvider()
        val debugPackage = "de.melteza.setdebugmode"
        // From API 33 the PackageInfoFlags overload is used; an uninstalled package makes
        // getPackageInfo throw, which the catch turns into false.
        val debugModeInstalled = try {
            (if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getPackageInfo(debugPackage, PackageManager.PackageInfoFlags.of(0))
            } else {
                packageManager.getPackageInfo(debugPackage, 0)
            }) != null
        } catch (e: Exception) {
            false
        }
        if (debugModeInstalled) {
            n.createNotification(
                DebugNotification(
                    context,
                    result.toString()
                ),
                applicationContext
            )
        }
        // The flow replays up to seven results, so a collector that subscribes later still
        // receives the most recent outcomes.
        updateEvents.emit(result)
        // Both a fresh database and an up-to-date one count as success and store the current time
        // in the default shared preferences under the string-resource key.
        if (result is DatabaseUpdate || result is NoUpdateAvailable) {
            context.getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(
                    applicationContext
                ),
                Context.MODE_PRIVATE
            )
                .edit()
                .putLong(
                    context.getString(
                        R.string.last_successful_signatures_update
                    ),
                    Instant().millis
                )
                .apply()
        }
        // This when has no else branch, so it must cover every UpdateResult type; a new result
        // type needs its own action name here, and UpdateSkipped is reported as "LoadFailed".
        val trackingActionName = when (result) {
            is AuthFailure -> {
                if (result.tokenError) {
                    "AuthFailedWithTokenError"
                } else {
                    "AuthFailed"
                }
            }

            DiffUpdateFailed -> "DiffUpdateFailed"
            UpdateFailed -> "FullUpdateFailed"
            UpdateSkipped -> "LoadFailed"
            NoInternet -> "NoInternet"
            NoUpdateAvailable -> "NoUpdate"
            NotInitialized -> "NotInitialized"
            is DatabaseUpdate -> if (result.diffUpdate) "UpdateSuccessDiffUpdate" else "UpdateSuccessFullUpdate"
        }
        // A tracker is built on every run, passing in whether the repository currently allows
        // tracking.
        MatomoTrackerWrapper(
            trackingInteractor.context,
            trackingInteractor.debugMode,
            trackingInteractor.repository.isTrackingAllowed()
        ).trackEvent(
            MatomoTrackerWrapper.TrackingEvent.SIGNATURE_UPDATE,
            trackingActionName,
            null
        )
        updating.value = false
        // The success rule matches the timestamp rule above: only DatabaseUpdate or
        // NoUpdateAvailable return success.
        return if (result is DatabaseUpdate || result is NoUpdateAvailable) {
            Result.success()
        } else {
            Result.Failure()
        }
    }

    companion object {
        /**
         * These live in the companion so UI code can observe update progress and results without
         * holding a worker instance.
         */
        private val updating = MutableStateFlow(false)
        val updatingState = updating.asStateFlow()

        private val updateEvents = MutableSharedFlow<UpdateResult>(7)
        val updateEventsFlow = updateEvents.asSharedFlow()
    }
}
