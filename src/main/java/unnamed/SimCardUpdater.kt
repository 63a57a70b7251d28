package unnamed

import android.location.Location
import de.melteza.kmpLib_mobileRemoteServices.pushreport.LowBatteryReport
import de.melteza.kmpLib_mobileRemoteServices.pushreport.ReportRequest
import de.melteza.kmpLib_mobileRemoteServices.pushreport.SimChangeReport
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends anti-theft's own reports (a SIM change, a low battery) to the management service with the
 * access key anti-theft keeps. Without a key (the device is not connected) nothing is sent.
 */
class SimCardUpdater(private val api: RemoteRepository, private val appKey: String) {

    suspend fun sendSimChangeReport(clientId: String, report: SimChangeReport) {
        logDebug(LogCategory.SIM_CARD, SimCardUpdater::class.java, "Sending SIM change report of client $clientId")
        send(ApiRoute.SIM_CARD_REPORT, report)
    }

    /** The low-battery location, sent in the background. */
    fun sendSimCardData(location: Location) {
        val report = LowBatteryReport(location.latitude, location.longitude, location.accuracy)
        CoroutineScope(Dispatchers.IO).launch {
            send(ApiRoute.LOCATE_ON_LOW_BATTERY_REPORT, report)
        }
    }

    private suspend fun send(route: ApiRoute, report: ReportRequest) {
        if (appKey.isEmpty()) {
            logWarning(LogCategory.MSEC, SimCardUpdater::class.java, "Not connected, report to \"$route\" not sent.")
            return
        }
        val status = api.sendReport(route, appKey, report)
        if (status == HttpStatusCode.OK) {
            logDebug(LogCategory.MSEC, SimCardUpdater::class.java, "Report to \"$route\" has been sent.")
        } else {
            logError(LogCategory.MSEC, SimCardUpdater::class.java,
                "Report to \"$route\" failed. Code: ${status.value} / Description: ${status.description}")
        }
    }
}
