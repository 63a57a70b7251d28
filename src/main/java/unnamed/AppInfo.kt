package unnamed

/**
 * The app as the update-manager server's legacy API knows it: its application id, its version
 * name and the client name that goes out as its current version.
 */
class AppInfo(
    @JvmField val applicationId: String,
    @JvmField val versionName: String,
    @JvmField val clientName: String,
)
