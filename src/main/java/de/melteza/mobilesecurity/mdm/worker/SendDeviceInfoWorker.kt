package de.melteza.mobilesecurity.mdm.worker

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Build
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.melteza.ikaruswrapper.IkarusWrapperPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.BuildConfig
import de.melteza.mobilesecurity.mdm.DeviceInfoInteractor
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import unnamed.WorkerInjector
import javax.inject.Inject

/**
 * Sends the device, program and signature state with the push token to the management service
 * (started once after a new push token or registration, and daily by MdmWorkerStarter).
 */
class SendDeviceInfoWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    @Inject
    public lateinit var securePreferences: SecurePreferences

    @Inject
    public lateinit var ikarusWrapperPreferences: IkarusWrapperPreferences

    @Inject
    public lateinit var remoteServiceHandler: RemoteServiceHandler

    init {
        WorkerInjector.injectWorker(context, this)
    }

    override fun doWork(): ListenableWorker.Result {
        val devicePolicyManager = applicationContext.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        // The device counts as a provider while one of this app's device admins is active.
        val isProviderActive = devicePolicyManager.activeAdmins.orEmpty().any { it.packageName == applicationContext.packageName }
        val request = DeviceInfoInteractor().buildDeviceInfoRequest(
            Build.MODEL,
            Build.VERSION.RELEASE,
            REMOTE_SERVICES_DEVICE_TYPE_ANDROID,
            BuildConfig.VERSION_NAME,
            isProviderActive,
            securePreferences,
            ikarusWrapperPreferences
        )
        // The handler sends on its own IO scope and logs the answer; a failed send is not retried
        // here, the next daily run or push token sends the info again.
        remoteServiceHandler.sendDeviceInfo(request)
        return ListenableWorker.Result.success()
    }

    companion object {
        const val REMOTE_SERVICES_DEVICE_TYPE_ANDROID = 1
    }
}
