package unnamed

suspend fun RemoteServiceHandler.sendSettings(settingsExchange: ProfileSettingsData) {
	// An empty identifier skips the request, so nothing is sent or logged.
	if (settings.getIdentifier().length <= 0)
		return
	val identifier = settings.getIdentifier()

	val response = service.updateSettings(identifier, settingsExchange)
	logResponse(ApiRoute.SETTINGS, response)
}
