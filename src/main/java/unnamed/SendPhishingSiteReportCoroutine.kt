/*
 * Sends a phishing-site report for one url and returns the HTTP status, after logging it under
 * PHISHING_SITE_REPORT.
 */
package unnamed

import de.melteza.kmpLib_mobileRemoteServices.report.PhishingSiteReport
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import io.ktor.http.HttpStatusCode

class SendPhishingSiteReportCoroutine(
    private val handler: RemoteServiceHandler,
    private val url: String,
) {

    suspend fun run(): HttpStatusCode? {
        // An empty app key skips the request and the logging, and the caller gets null.
        if (handler.settings.getAppKey().length <= 0) {
            return null
        }

        val response = handler.service.reportPhishingSite(
            handler.settings.getAppKey(),
            PhishingSiteReport(url)
        )
        handler.logResponse(ApiRoute.PHISHING_SITE_REPORT, response)
        return response
    }
}
