package unnamed

import android.os.Build

/** Checks of the Android version. */
object VersionCheck {
    /** Whether a job can ask for an unmetered network (JobScheduler's network types, API 21). */
    @JvmStatic
    fun hasMeteredNetworkSupport(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
