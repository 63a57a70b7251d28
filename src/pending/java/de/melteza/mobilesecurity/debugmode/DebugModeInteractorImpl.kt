/*
 * Collects debug details and pushes them to a registered listener. loadGeneralInformation fills a
 * DebugInformation with IDs from secure preferences and signature data from the Ikarus preferences
 * and engine. It also adds the next scheduled scan, signature update and sync times, plus the log
 * timestamp flag. It then calls updateGeneralInformation if a listener was set. Without a
 * listener, the filled object stays only with the caller.
 */
package de.melteza.mobilesecurity.debugmode

import android.content.Context

import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.IkarusWrapperPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.business.RemotePreferences
import de.melteza.mobilesecurity.debugmode.view.OnSettingsChangedListener
import de.melteza.mobilesecurity.scan.ScanPreferences
import de.melteza.mobilesecurity.scan.periodic.SchedulerPeriodicScan
import de.melteza.mobilesecurity.scan.signatures.SchedulerPeriodicSignaturesUpdate

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DebugModeInteractorImpl(
    private val context: Context,
    private val scanPreferences: ScanPreferences,
    private val securePreferences: SecurePreferences,
    private val remotePreferences: RemotePreferences,
    private val ikarusWrapperPreferences: IkarusWrapperPreferences
) : DebugModeInteractor {

    /**
     * Optional; when it is absent, loading still fills the object but notifies no one.
     */
    private var onSettingsChangedListener: OnSettingsChangedListener? = null

    override fun setOnSettingsChangedListener(listener: OnSettingsChangedListener) {
        onSettingsChangedListener = listener
    }

    override fun loadGeneralInformation(debugInformation: DebugInformation) {
        // Missing values become empty strings, so these fields are never null.
        debugInformation.guid = securePreferences.calculatedGuid ?: ""
        debugInformation.trialId = securePreferences.trialId ?: ""
        setSignatureInformation(debugInformation, ikarusWrapperPreferences)

        debugInformation.nextPeriodicScanTime =
            SchedulerPeriodicScan.getNextPeriodicWorkDate(scanPreferences)
        debugInformation.nextPeriodicSignaturesUpdateTime =
            SchedulerPeriodicSignaturesUpdate.getNextPeriodicWorkDate(scanPreferences)
        debugInformation.nextPeriodicSyncTime = getNextPeriodicSyncWorkDate()

        debugInformation.appendTimestampLogfile = scanPreferences.isAppendTimestampLogFile
        onSettingsChangedListener?.updateGeneralInformation(debugInformation)
    }


    /**
     * Adds each interval to the last common info sync time. In debug mode an interval of 4 gives
     * 60 minutes; otherwise it gives 4 hours. Returns two lines, Mobile then Wifi, each formatted
     * as yyyy-MM-dd HH:mm, and trimIndent strips the shared leading spaces.
     */
    private fun getNextPeriodicSyncWorkDate(): String {
        val mobileSyncInterval = remotePreferences.mdmSyncInterval
        val wifiSyncInterval = remotePreferences.mdmSyncIntervalWifi
        val lastSyncTimestamp =
            DateTime(remotePreferences.timeStampLastCommonInfoSync)

        val mobileSyncDate: DateTime
        val wifiSyncDate: DateTime

        // In debug mode the intervals are counted in 15-minute steps instead of hours
        if (scanPreferences.periodicWorkerDebugMode) {
            mobileSyncDate = lastSyncTimestamp.plusMinutes(15 * mobileSyncInterval)
            wifiSyncDate = lastSyncTimestamp.plusMinutes(15 * wifiSyncInterval)
        } else {
            mobileSyncDate = lastSyncTimestamp.plusHours(mobileSyncInterval)
            wifiSyncDate = lastSyncTimestamp.plusHours(wifiSyncInterval)
        }

        val format = "yyyy-MM-dd HH:mm"
        val formatter = DateTimeFormat.forPattern(format)

        return """
            Mobile ${formatter.print(mobileSyncDate)}
            Wifi ${formatter.print(wifiSyncDate)}
            """.trimIndent()
    }

    private fun setSignatureInformation(
        information: DebugInformation,
        preferences: IkarusWrapperPreferences
    ) {
        information.signatureVersion = preferences.internalVersion

        information.signatureDate = DateTime(preferences.signatureCreationDate)

        val signatureFile = IkarusEngine.getSignatureFile()
        // A missing signature file is reported as size 0.
        information.signatureSize = when {
            signatureFile != null -> signatureFile.length()
            else -> 0L
        }
    }
}
