/*
 * Builds the device-information request sent to the remote services. buildDeviceInfoRequest is the
 * entry point: it turns its device arguments into a DeviceInfo, reads the signature creation date
 * and internal version from the IkarusWrapperPreferences to form a ClientInfo, takes the
 * registration id from the Firebase token in SecurePreferences, and wraps all three in one
 * DeviceInfoRequest. The class keeps no fields, so each call reads the preferences anew and calls
 * need no particular order.
 */
package de.melteza.mobilesecurity.mdm

import de.melteza.ikaruswrapper.IkarusWrapperPreferences
import de.melteza.kmpLib_mobileRemoteServices.data.ClientInfo
import de.melteza.kmpLib_mobileRemoteServices.data.DeviceInfo
import de.melteza.kmpLib_mobileRemoteServices.request.DeviceInfoRequest
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import java.text.SimpleDateFormat
import java.util.Locale

class DeviceInfoInteractor  {

    /**
     * Note the renaming on the way through: deviceName becomes the DeviceInfo deviceId and
     * systemVersion its osVersion. Only getters are called on the two preference objects.
     */
    fun buildDeviceInfoRequest(deviceName : String,
                               systemVersion : String,
                               remoteServicesDeviceType : Int,
                               programVersion : String,
                               isProviderActive : Boolean,
                               securePreferences: SecurePreferences,
                               ikarusWrapperPreferences: IkarusWrapperPreferences
                               ) : DeviceInfoRequest {
        val deviceInfo = getDeviceInfo(deviceName, systemVersion, remoteServicesDeviceType, isProviderActive)
        val clientInfo = getClientInfo(ikarusWrapperPreferences, programVersion)

        val registrationId = securePreferences.getFirebaseToken()

        return DeviceInfoRequest(
            clientInfo = clientInfo,
            deviceInfo = deviceInfo,
            registrationId = registrationId
        )
    }

    /**
     * Combines the app version with the stored signature data; patternState and version are fixed
     * constants, not read from anywhere.
     */
    private fun getClientInfo(ikarusWrapperPreferences: IkarusWrapperPreferences, versionName: String) : ClientInfo {
        val definitionDate = ikarusWrapperPreferences.getSignatureCreationDate()
        var definitionDateString = getDateFormat().format(definitionDate)
        // The replace rewrites each occurrence of "1970" in the formatted text, so a date whose
        // year formats as 1970 is sent with 1985 instead.
        definitionDateString = definitionDateString.replace("1970", "1985") // replaces the epoch year in the formatted date
        var signatureVersion = ikarusWrapperPreferences.getInternalVersion().toString()
        // For example, an internal version that prints as 13 digits keeps only its first 11;
        // shorter strings pass through unchanged.
        if (signatureVersion.length > 11) signatureVersion = signatureVersion.substring(0,11) // cut to at most 11 characters


        return ClientInfo(
            productVersion = versionName,
            patternState = 3,
            definitionVersion = signatureVersion,
            definitionDate = definitionDateString,
            version = "ms2UpdateFromMS1"
        )
    }

    private fun getDeviceInfo(deviceId : String,
                              remoteServicesOS : String,
                              remoteServicesDeviceType : Int,
                              isProviderActive : Boolean) : DeviceInfo {
        return DeviceInfo(
            deviceId = deviceId,
            os = remoteServicesDeviceType,
            osVersion = remoteServicesOS,
            deviceAdmin = isProviderActive)
    }

    /**
     * Each call creates a new formatter, so no instance is shared between callers. It formats in
     * the default locale and time zone and ends with the numeric zone offset, such as +0100.
     */
    private fun getDateFormat() : SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
    }
}
