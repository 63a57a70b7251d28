package unnamed

class SendScanReportContinuation(
    private val handler: RemoteServiceHandler,
    private val scanReport: ScanReport
) : suspend (yi0) -> Unit {
    override suspend fun invoke(scope: yi0) {
        // An empty token skips the request entirely, so nothing is sent or logged.
        if (handler.settings.getToken().length <= 0) return
        val token: String = handler.settings.getToken()
        val response: ServiceResponse = handler.service.reportScan(token, scanReport)
        handler.logResponse(ApiRoute.SCAN_REPORT, response)
    }
}
