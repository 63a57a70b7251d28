package unnamed

/**
 * The endpoints the legacy API uses.
 */
object EndpointHolder {
    @JvmField
    var endpoints = ApiEndpoints()
}
