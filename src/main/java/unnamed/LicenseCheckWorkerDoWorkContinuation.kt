/*
 * Runs as the suspend body of a license check: it collects account and device attributes, posts an
 * update-info request to the license server and stores the outcome through UpdateInfoPreferences.
 * Whenever a reply body arrives, its result code is also copied into the shared finalResultCode
 * reference, so the code that created this block can read it after the block completes. Saving
 * takes one of three branches: a successful reply, a reply whose body reports a failure, or no
 * usable reply at all.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import de.melteza.mobilesecurity.license.LicenseCheckWorker
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * worker supplies the context, preferences and clients; finalResultCode is written here and read
 * by whoever holds the same Ref.
 */
class LicenseCheckWorkerDoWorkContinuation(
    private val worker: LicenseCheckWorker,
    private val finalResultCode: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val key = worker.applicationContext
        val thPrefs = ThPrefs(key)

        // Gather device attributes
        val commonPrefs = worker.commonPreferences
        val clientName = commonPrefs.getUsername()
        val clientVersion = commonPrefs.getPassword()
        val deviceId = DeviceIdStore(key).read("")
        val userName = commonPrefs.getUsername()
        Resources.getSystem().configuration.locales.get(0).language
        val deviceType = "${Build.MANUFACTURER} ${Build.MODEL}"
        val systemVersion = Build.VERSION.RELEASE
        val updateInfoPrefs = UpdateInfoPreferences(commonPrefs)

        // Request update info from the license server
        val soapClient = worker.licenseClient
        val endpoint = soapClient.updateManagerUrl()
        val currentLocale = Locale.getDefault()
        val localeResolver = LocaleResolver.fromLocale(currentLocale)

        val licenseService = worker.licenseStore
        // The request is sent only when worker.licenseStore is non-null; otherwise reply stays
        // null and the last branch below records an invalid-login result.
        val reply = if (licenseService != null) {
            val urlSuffix = endpoint + "api/update/info"
            // The product code sent depends only on thPrefs.isBusinessProduct().
            val clientProduct = if (thPrefs.isBusinessProduct()) "AND_B_PGM" else "AND_MS_SG3"
            val language = localeResolver.name
            // Sent as 0 when no device id provider exists.
            val lastCode = worker.licenseService?.computeAbiHash() ?: 0

            val request = ExternalUpdateInfo.Request(
                clientName,
                clientVersion,
                clientProduct,
                language,
                lastCode,
                deviceId,
                LicenseUser(userName, deviceType, deviceId, localeResolver.name)
            )
            licenseService.postUpdateInfo(urlSuffix, request)
        } else {
            null
        }

        if (reply != null) {
            val response = reply.body()
            if (response != null) {
                // Written before the branches below, so finalResultCode holds the server's code
                // even when the reply counts as a failure.
                finalResultCode.element = response.resultCode()
            }
        }

        // Handle response from the server
        if (reply != null && reply.raw().isSuccessful && reply.body() != null && reply.body()!!.resultCode() == LicenseErrorCode.SUCCESS.errorCode) {
            // Success is recorded only when the HTTP response succeeded, a body exists and its
            // result code equals LicenseErrorCode.SUCCESS; the third argument is then true.
            reply.body()?.let { data ->
                updateInfoPrefs.saveResult(
                    data.status(),
                    data.enabled(),
                    true,
                    data.resultCode(),
                    DateParser.parse(data.dateText()),
                    key
                )
            }
        }

        // If no success, handle error or failure
        else if (reply?.body() != null) {
            // Reached when a body exists but the HTTP call failed or the code is not SUCCESS; a
            // missing status becomes an empty string, and a missing result code becomes
            // ERROR_UNKNOWN.
            updateInfoPrefs.saveResult(
                reply.body()?.status() ?: "",
                reply.body()?.enabled(),
                false,
                reply.body()?.resultCode() ?: LicenseErrorCode.ERROR_UNKNOWN.errorCode,
                // Falls back to one day ago
                DateParser.parse(reply.body()?.dateText())
                    ?: Date(System.currentTimeMillis() - 86400000L),
                key
            )
        }

        // Handle missing response
        else {
            // Reached when reply is null or has no body; it stores ERROR_INVALID_LOGIN with
            // enabled true and a date 86,400,000 ms (24 hours) before now.
            updateInfoPrefs.saveResult(
                "",
                true,
                false,
                LicenseErrorCode.ERROR_INVALID_LOGIN.errorCode,
                Date(System.currentTimeMillis() - 86400000L),
                key
            )
        }
    }
}
