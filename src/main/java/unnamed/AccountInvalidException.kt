package unnamed

/**
 * Thrown when the given account was found invalid.
 *
 * @param statusCode status code of the response
 * @property limit limit information from the response
 * @property state reason why the account is invalid
 * @property manageDevicesUrl URL for managing the user's devices
 */
class AccountInvalidException(
    statusCode: Int?,
    val limit: String? = null,
    val state: String? = null,
    val manageDevicesUrl: String? = null,
    val throwable: Throwable? = null
) : ApiException(
    message = "Given account was found invalid by UpdateManager: $statusCode",
    statusCode = statusCode
)
