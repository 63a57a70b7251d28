package unnamed

// Fetches the settings and, when there are any, passes them on to the report handler.
class RequestSettingsCoroutine(private val appComponents: AppComponents) {
    suspend operator fun invoke() {
        val result = appComponents.settingsSource.requestSettings()
        val key = result.value
        // A null value leaves the report handler untouched.
        if (key != null) {
            val config = appComponents.reportHandler.toConfig(key)
            appComponents.reportHandler.applyConfig(config)
        }
    }
}
