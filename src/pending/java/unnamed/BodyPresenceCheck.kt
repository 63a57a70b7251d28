package unnamed

/**
 * Returns a check that is `true` if the result is non-null or the [body] is closed.
 */
fun bodyPresenceCheck(body: BodyChannel): suspend (Any?) -> Boolean = { it != null || body.isClosed() }
