package unnamed

import com.google.android.play.core.appupdate.AppUpdateManager
import javax.inject.Inject

/**
 * Holds Play's in-app update manager for RootActivity, which checks for an update through it,
 * starts the update flow and, once a flexible update is downloaded, completes it.
 */
class InAppUpdateHandler @Inject constructor(val manager: AppUpdateManager)
