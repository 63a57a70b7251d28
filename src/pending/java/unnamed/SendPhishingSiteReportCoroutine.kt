package unnamed

class SendPhishingSiteReportCoroutine(
    private val handler: MdmReportHandler,
    private val url: String,
) {

    suspend fun run() {
        // Nothing is sent while the report token is empty; the service is never called.
        if (handler.settings.reportToken().length <= 0) {
            return
        }

        val response = handler.service.reportPhishingSite(
            handler.settings.reportToken(),
            SendEmailReportModel(url)
        )
        handler.logResponse(ApiRoute.PHISHING_SITE_REPORT, response)
    }
}
