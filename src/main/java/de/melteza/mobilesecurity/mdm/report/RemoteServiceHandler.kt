/*
 * Sends device data, reports and registration calls to a remote MDM service through
 * RemoteRepository, keyed by the app key kept in SecurePreferences. Several methods read the app
 * key first and skip the request when it is empty. The fire-and-forget sends launch on a fresh IO
 * scope and only log the returned status through logResponse. requestSettings, the registration
 * overload and unregisterClient hand their outcome back through a return value or callbacks.
 */
package de.melteza.mobilesecurity.mdm.report

import de.melteza.kmpLib_mobileRemoteServices.data.ProfileSettingsData
import de.melteza.kmpLib_mobileRemoteServices.pushreport.ReportRequest
import de.melteza.kmpLib_mobileRemoteServices.report.MissingPermissionsReport
import de.melteza.kmpLib_mobileRemoteServices.report.ScanReport
import de.melteza.kmpLib_mobileRemoteServices.repository.NotRegistered
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository
import de.melteza.kmpLib_mobileRemoteServices.repository.ResponseResult
import de.melteza.kmpLib_mobileRemoteServices.request.DeviceInfoRequest
import de.melteza.kmpLib_mobileRemoteServices.request.RegisterRequest
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiRoute
import unnamed.LogCategory
import unnamed.SendPhishingSiteReportCoroutine
import unnamed.SendScanReportContinuation
import unnamed.logDebug
import unnamed.logError
import unnamed.logErrorWithThrowable

class RemoteServiceHandler(
    val service: RemoteRepository,
    val settings: SecurePreferences
) {
    suspend fun requestSettings(): ResponseResult<ProfileSettingsData?> {
        // Without an app key no request is made: the result carries the NotRegistered status and a
        // null value, so callers must check the status before using the settings.
        return if (settings.getAppKey().isNotEmpty()) {
            service.requestSettings(settings.getAppKey())
        } else ResponseResult(HttpStatusCode.NotRegistered, null)
    }

    fun sendDeviceInfo(deviceInfoRequest: DeviceInfoRequest) {
        // Each call starts its own scope on the IO dispatcher, so the send is not tied to the
        // caller's coroutine and the method returns before the request completes.
        CoroutineScope(Dispatchers.IO).launch {
            // An empty app key means the send is dropped with nothing logged.
            if (settings.getAppKey().isEmpty()) return@launch

            val response = service.sendDeviceInfo(settings.getAppKey(), deviceInfoRequest)
            logResponse(ApiRoute.DEVICE_INFO, response)
        }
    }

    /** Sends the scan report on the IO dispatcher; the caller sees no result beyond the log. */
    fun sendScanReport(scanReport: ScanReport) {
        CoroutineScope(Dispatchers.IO).launch(block = SendScanReportContinuation(this, scanReport))
    }

    /** Sends the missing permissions report; the caller sees no result beyond the log. */
    suspend fun reportMissingPermissions(report: MissingPermissionsReport) {
        // Unlike sendDeviceInfo, this runs in the caller's coroutine, so the caller waits for the
        // request; without an app key it returns at once without logging.
        if (settings.getAppKey().isEmpty()) return

        val response = service.reportMissingPermissions(settings.getAppKey(), report)
        logResponse(ApiRoute.MISSING_PERMISSIONS_REPORT, response)
    }

    /** The service's status, 4000 when the report could not be sent; null without an app key. */
    suspend fun sendPhishingSiteReport(url: String): HttpStatusCode? {
        return SendPhishingSiteReportCoroutine(this, url).run()
    }

    fun sendReport(route: ApiRoute, reportRequest: ReportRequest) {
        CoroutineScope(Dispatchers.IO).launch {
            if (settings.getAppKey().isEmpty()) return@launch

            val response = service.sendReport(route, settings.getAppKey(), reportRequest)
            logResponse(route, response)
        }
    }

    /**
     * Registers the device by its licence (MigrationWorker): the access key goes to the callback,
     * a refusal or failure its status code (4000: not sent).
     */
    suspend fun sendReport(authorization: String, registerRequest: RegisterRequest, callback: ReportCallback) {
        val response = service.registerByLicense(authorization, registerRequest)
        val accessKey = response.value?.accessKey
        // Success needs both an OK status and a non-empty access key: an OK reply with a null or
        // empty key still goes to onRegistrationFailed, with 200 as the code.
        if (response.status == HttpStatusCode.OK && !accessKey.isNullOrEmpty()) {
            callback.onAccessKeyReceived(accessKey)
        } else {
            callback.onRegistrationFailed(response.status.value)
        }
    }

    /**
     * Receives the outcome of the licence registration; once the service replies, exactly one of
     * the two methods is called.
     */
    interface ReportCallback {
        fun onAccessKeyReceived(accessKey: String)
        fun onRegistrationFailed(statusCode: Int)
    }

    /**
     * Only the status decides the log line: OK gives a debug entry, Unauthorized and Forbidden get
     * their own error text, and any other code, such as 4000, falls to the generic communication
     * error; each error line names the route, the numeric code and its description.
     */
    fun logResponse(route: ApiRoute, response: HttpStatusCode) {
        if (response == HttpStatusCode.OK) {
            logDebug(
                category = LogCategory.MDM,
                origClass = RemoteServiceHandler::class.java,
                message = "Report has been successfully sent."
            )
        } else if (response == HttpStatusCode.Unauthorized) {
            logError(
                category = LogCategory.MDM,
                origClass = RemoteServiceHandler::class.java,
                message =
                "Unauthorized. Authentication required on route \"$route\". " +
                        "Code: ${response.value} / Description: ${response.description}"
            )
        } else if (response == HttpStatusCode.Forbidden) {
            logError(
                category = LogCategory.MDM,
                origClass = RemoteServiceHandler::class.java,
                message =
                "Forbidden. Access to resource not allowed on route \"$route\". " +
                        "Code: ${response.value} / Description: ${response.description}"
            )
        } else {
            logError(
                category = LogCategory.MDM,
                origClass = RemoteServiceHandler::class.java,
                message =
                "Error in communication with MDM on route \"$route\". " +
                        "Code: ${response.value} / Description: ${response.description}"
            )
        }
    }

    fun unregisterClient(
        onCompleteScope: CoroutineContext? = null,
        onComplete: ((Boolean) -> Unit)? = null
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            var error: Exception? = null
            // Stays the fallback status when no app key is set
            var response: HttpStatusCode = HttpStatusCode(4001, "Request not sent")
            try {
                if (settings.getAppKey().isNotEmpty()) {
                    response = service.unregister(settings.getAppKey())
                }
            } catch (e: Exception) {
                error = e
            }
            if (error != null) {
                // onComplete runs only when onCompleteScope is given, and then inside that
                // context; with a null context the callback is never called. In every branch the
                // callback is invoked before the log line.
                onCompleteScope?.let { withContext(it) { onComplete?.invoke(false) } }
                logErrorWithThrowable(
                    category = LogCategory.MDM,
                    origClass = RemoteServiceHandler::class.java,
                    message = "Unexpected error while unregistering",
                    throwable = error
                )
                return@launch
            }
            // Branches compare the integer code. Without an app key the 4001 fallback matches
            // neither OK nor 4000, so it reaches the else branch, giving onComplete(false) and the
            // log "Unexpected error while unregistering: 4001".
            when (response.value) {
                HttpStatusCode.OK.value -> {
                    onCompleteScope?.let { withContext(it) { onComplete?.invoke(true) } }
                    logDebug(
                        category = LogCategory.MDM,
                        origClass = RemoteServiceHandler::class.java,
                        message = "Unregister worked."
                    )
                }
                // 4000, described above as a report that could not be sent, is logged here as a
                // network error.
                4000 -> {
                    onCompleteScope?.let { withContext(it) { onComplete?.invoke(false) } }
                    logError(
                        category = LogCategory.MDM,
                        origClass = RemoteServiceHandler::class.java,
                        message = "Network error in unregister, description: ${response.description}"
                    )
                }
                else -> {
                    onCompleteScope?.let { withContext(it) { onComplete?.invoke(false) } }
                    logError(
                        category = LogCategory.MDM,
                        origClass = RemoteServiceHandler::class.java,
                        message = "Unexpected error while unregistering: ${response.value}"
                    )
                }
            }
        }
    }
}
