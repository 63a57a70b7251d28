/*
 * Sends one scan report to the remote service and logs the resulting HTTP status under the
 * scan-report route. The request goes out only when the stored app key is non-empty.
 */
package unnamed

import de.melteza.kmpLib_mobileRemoteServices.report.ScanReport
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope

class SendScanReportContinuation(
    private val handler: RemoteServiceHandler,
    private val scanReport: ScanReport
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (handler.settings.getAppKey().length <= 0) return
        val token: String = handler.settings.getAppKey()
        // The same key checked above is read again and sent as the token with the report.
        val response: HttpStatusCode = handler.service.reportScan(token, scanReport)
        handler.logResponse(ApiRoute.SCAN_REPORT, response)
    }
}
