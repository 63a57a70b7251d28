package unnamed

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject

/**
 * Holds Play's in-app update manager for RootActivity, which checks for an update through it,
 * starts the update flow and, once a flexible update is downloaded, completes it.
 * InAppUpdateWorker's daily run asks it through checkForUpdate.
 */
class InAppUpdateHandler @Inject constructor(val manager: AppUpdateManager) {

    /**
     * Asks Play for the app's update state and calls the callback that fits it: a downloaded
     * update first, then one the developer already started, then an available one (with the update
     * type asked for, flexible, and whether Play allows it). A failed request reaches
     * onCheckFailed.
     */
    fun checkForUpdate(
        onUpdateAvailable: (AppUpdateInfo, Int, Boolean) -> Unit,
        onUpdateDownloaded: () -> Unit,
        onUpdateInProgress: (AppUpdateInfo) -> Unit,
        onCheckFailed: (Exception) -> Unit,
    ) {
        val appUpdateInfoTask = manager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { info ->
            when {
                info.installStatus() == InstallStatus.DOWNLOADED -> onUpdateDownloaded()
                info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                    onUpdateInProgress(info)
                info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> onUpdateAvailable(
                    info,
                    AppUpdateType.FLEXIBLE,
                    info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE),
                )
            }
        }
        appUpdateInfoTask.addOnFailureListener { e -> onCheckFailed(e) }
    }
}
