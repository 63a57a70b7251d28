package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * The device's screen lock, which anti-theft's lock needs: the app cannot set or remove it, so the
 * system's settings are opened for the user to do it.
 */
class LockScreenStateHandler {
    fun isDeviceSecure(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure

    /** Opens the screen where the user sets a screen lock (wanted) or the security settings. */
    fun openLockScreenSettings(activity: Activity, wanted: Boolean) {
        val action = if (wanted) DevicePolicyManager.ACTION_SET_NEW_PASSWORD else Settings.ACTION_SECURITY_SETTINGS
        activity.startActivity(Intent(action))
    }
}
