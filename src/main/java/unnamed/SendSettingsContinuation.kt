/*
 * Pushes profile settings to the remote service under the app key and logs the response for the
 * settings route.
 */
package unnamed

import de.melteza.kmpLib_mobileRemoteServices.data.ProfileSettingsData
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler

suspend fun RemoteServiceHandler.sendSettings(settingsExchange: ProfileSettingsData) {
	// An empty app key ends the call before any request is sent.
	if (settings.getAppKey().length <= 0)
		return
	val identifier = settings.getAppKey()

	val response = service.updateSettings(identifier, settingsExchange)
	logResponse(ApiRoute.SETTINGS, response)
}
