package unnamed

/**
 * A request to the update-manager server failed (AccountExpiredException, AccountInvalidException):
 * the message, the status code of the answer, null when there was none, and the cause.
 */
open class ApiException(message: String?, val statusCode: Int?, cause: Throwable? = null) :
    Exception(message, cause)
