package unnamed

import androidx.activity.OnBackPressedCallback
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity

/**
 * Back in the launcher: goes up the launcher's flow, and leaves the app from its first screen.
 */
class ControlRepository(private val activity: LauncherActivity) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        if (!activity.onSupportNavigateUp()) {
            activity.finish()
        }
    }
}
