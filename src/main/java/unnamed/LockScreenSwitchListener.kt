package unnamed

import android.app.Activity
import android.widget.CompoundButton

/**
 * The screen lock switch of the anti-theft screen: a change the device's lock does not match yet
 * opens the system settings; the switch shows the device's state again when the screen resumes.
 */
class LockScreenSwitchListener(
    private val handler: LockScreenStateHandler,
    private val activity: Activity
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked != handler.isDeviceSecure(activity)) {
            handler.openLockScreenSettings(activity, isChecked)
        }
    }
}
