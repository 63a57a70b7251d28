/*
 * Signals an expired account as an ApiException whose message embeds the status code and limit.
 */
package unnamed

class AccountExpiredException(
    statusCode: Int?,
    val limit: String?,
    val manageDevicesUrl: String?,
    val state: String?,
    throwable: Throwable? = null
) : ApiException("Acme account is expired with code: $statusCode and limit: $limit", statusCode, throwable)
