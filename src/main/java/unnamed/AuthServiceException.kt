package unnamed

/**
 * The update-manager server answered the login with an HTTP error, or with no body: statusCode
 * is the HTTP status, null when there was none to pass on.
 */
class AuthServiceException(val statusCode: Int?, val manageDevicesUrl: String) :
    Exception("Update-manager server answered with HTTP status $statusCode")
