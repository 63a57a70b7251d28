package unnamed

import de.melteza.kmpLib_mobileRemoteServices.pushreport.SimChangeReport
import kotlinx.coroutines.CoroutineScope

/** SimCardProtection's background send of a SIM change report. */
class SimChangeReportTask(
    private val updater: SimCardUpdater,
    private val clientId: String,
    private val report: SimChangeReport
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updater.sendSimChangeReport(clientId, report)
    }
}
