package de.melteza.analytics

/**
 * The analytics entry point: AnalyticsInitProvider hands it the AnalyticsData it builds at start,
 * and AnalyticsWorker sends through it. Before init there is nothing to send.
 */
object Analytics {

    private var analyticsData: AnalyticsData? = null

    @JvmStatic
    fun init(analyticsData: AnalyticsData) {
        this.analyticsData = analyticsData
    }

    @JvmStatic
    fun send() {
        analyticsData?.send()
    }
}
