package unnamed

/**
 * The update-manager server refused the login: statusCode is the error of its answer (a
 * LicenseErrorCode), with the manage-devices URL it named.
 */
class AuthApiException(val statusCode: Int?, val manageDevicesUrl: String) :
    Exception("Update-manager server refused the login with error $statusCode")
