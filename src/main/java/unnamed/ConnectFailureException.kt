/*
 * A ConnectException that also carries an optional underlying cause.
 */
package unnamed

import java.net.ConnectException

class ConnectFailureException(
    message: String,
    override val cause: Throwable? = null
) : ConnectException(message)
