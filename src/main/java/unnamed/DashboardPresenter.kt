package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.changelog.AppUpdateInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The dashboard's presenter (DashboardFragment, its view): starts and cancels the scan the
 * settings' scan type asks for, refreshes the view, sends the statistics, and holds what the
 * changelog is shown from (changelogSource).
 */
class DashboardPresenter(
    var view: ChangelogView?,
    val changelogSource: AppUpdateInteractor,
) {
    /** Refreshes the view's cards on the main thread, e.g. after a signature update was asked for. */
    val refreshTask = RefreshTask()

    inner class RefreshTask {
        fun start() {
            Handler(Looper.getMainLooper()).post { view?.onStart2() }
        }
    }

    /** Whether a scan is running or waiting in the engine's queue. */
    val scanning: Boolean
        get() = IkarusEngine.state.value || IkarusEngine.queue.isNotEmpty()

    /**
     * Scans the installed apps, or the apps and the files on the storage when the settings' scan
     * type is the system scan.
     */
    fun startScan(context: Context) {
        val request = if (ScanSettings(context).getScanType() == ScanType.SYSTEM_SCAN) {
            DefaultScanRequest(false)
        } else {
            ScanRequest(false)
        }
        IkarusEngine.startScan(context, request)
    }

    /** Stops the running scan and drops the waiting ones. */
    fun cancelScan() {
        CoroutineScope(Dispatchers.IO).launch { cancelScanSuspend() }
    }

    /** Sends the app's basic information to the statistics tracker. */
    fun sendStatistics(corePreferences: CorePreferences) {
        val context = corePreferences.context
        CoroutineScope(Dispatchers.IO).launch {
            BasicInfoTracker(context, SecurePreferences.getInstance(context)).trackBasicInformation()
        }
    }
}
