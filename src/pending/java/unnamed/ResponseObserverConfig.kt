package unnamed

/**
 * Holds the configuration for a response observer plugin.
 */
class ResponseObserverConfig {
    var observer: MultiCaseFunction2? = null

    /**
     * The default does nothing, so without a handler every response is ignored.
     */
    var responseHandler: suspend (ResponseContext) -> Unit = { }
}
