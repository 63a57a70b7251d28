package unnamed

/**
 * Features that depend on the build flavor (BuildConfig.FLAVOR "ms2UpdateFromMS1"): this flavor
 * connects to the management service (the anti-theft web portal and its reports), so both the
 * device management and its periodic watchdog are on.
 */
object FlavorFeatures {
    @JvmStatic
    fun isWatchDogEnabled(): Boolean = true

    @JvmStatic
    fun isDeviceManagementEnabled(): Boolean = true
}
