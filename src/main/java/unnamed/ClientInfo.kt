package unnamed

/** Who connects to the management service: the client id and the app's package name. */
data class ClientInfo(val clientId: String, val packageName: String)
