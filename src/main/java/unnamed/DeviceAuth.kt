package unnamed

import de.melteza.mobilesecurity.BuildConfig

/** Whether this build lets the management server be chosen by hand (debug builds only). */
object DeviceAuth {
    @JvmStatic
    fun isSupported(): Boolean = BuildConfig.DEBUG
}
