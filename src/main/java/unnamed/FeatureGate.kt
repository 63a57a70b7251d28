package unnamed

/**
 * Whether the app checks Play for an update of itself (RootActivity's check, InAppUpdateWorker's
 * schedule). This build is the Play store flavour, which is updated through Play.
 */
object FeatureGate {
    @JvmStatic
    fun isEnabled(): Boolean = true
}
