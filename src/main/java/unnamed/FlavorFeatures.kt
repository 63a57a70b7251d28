package unnamed

/**
 * Features that depend on the build flavor (BuildConfig.FLAVOR "ms2UpdateFromMS1", the consumer
 * app): its watchdog runs, but it is no managed (MDM) device — WatcherService's MdmFeature is "not
 * implemented in this flavor", app control locks with the PIN, and settings sync with the
 * management service through MdmSyncScheduler.scheduleMmsSync.
 */
object FlavorFeatures {
    @JvmStatic
    fun isWatchDogEnabled(): Boolean = true

    @JvmStatic
    fun isDeviceManagementEnabled(): Boolean = false
}
