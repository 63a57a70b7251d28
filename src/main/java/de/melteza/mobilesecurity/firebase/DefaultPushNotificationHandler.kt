package de.melteza.mobilesecurity.firebase

import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.location.LocationManager
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.flavor.Flavor
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker
import de.melteza.mobilesecurity.scan.remote.RemoteInfectionHandler
import unnamed.ProfileSettingsSaver

/**
 * What the push actions (PushActionHandler) work with: the device's services, the anti-theft
 * settings and history, and the management service the answers go to. Other files name it
 * AppComponents.
 */
class DefaultPushNotificationHandler(
    application: Application,
    @JvmField val locationManager: LocationManager,
    @JvmField val securePreferences: SecurePreferences,
    /** Sends the push actions' reports (MdmReportHandler in other files). */
    @JvmField val reportHandler: RemoteServiceHandler,
    @JvmField val settings: AntiTheftPreferences,
    @JvmField val antiTheftDataBase: AntiTheftDataBase?,
    @JvmField val permissionHandler: PermissionHandler,
    @JvmField val devicePolicyManager: DevicePolicyManager,
    /** Applies the settings SYNC_SETTINGS fetches (RequestSettingsCoroutine). */
    @JvmField val profileSettingsHandler: ProfileSettingsSaver,
    /** DELETE_FILE and UNINSTALL_APP. */
    @JvmField val mdmHandler: RemoteInfectionHandler,
    @JvmField val flavor: Flavor
) {
    @JvmField
    val context: Context = application

    /**
     * LOAD and HEART_BEAT: the device's state (with the push token) goes to the service once a
     * network is there, replacing a send that still waits.
     */
    fun refresh() {
        val request = OneTimeWorkRequest.Builder(SendDeviceInfoWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("ONE_TIME_DEVICE_INFO_WORKER", ExistingWorkPolicy.REPLACE, request)
    }
}
