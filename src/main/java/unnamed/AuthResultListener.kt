package unnamed

import retrofit2.Response

/**
 * Reads the update-manager server's answer to a login: an HTTP error or a missing body becomes an
 * AuthServiceException, an answer with an error code an AuthApiException, both for the error
 * listener; an answer without error goes through the proxy to the sink (the proxy's own, so the
 * sink given here is not kept).
 */
class AuthResultListener(
    @Suppress("UNUSED_PARAMETER") sink: CallbackSink,
    private val errorListener: AuthErrorListener,
    private val proxy: CallbackWrapper,
) : ResponseCallback<Response<ApiMessage.Response>> {

    override fun onSuccess(result: Response<ApiMessage.Response>) {
        val answer = result.body()
        when {
            !result.isSuccessful -> errorListener.onFailure(AuthServiceException(result.code(), ""))
            answer == null -> errorListener.onFailure(AuthServiceException(null, ""))
            answer.errorCode != LicenseErrorCode.SUCCESS.errorCode ->
                errorListener.onFailure(AuthApiException(answer.errorCode, answer.manageDevicesUrl ?: ""))
            else -> proxy.deliver(answer)
        }
    }

    override fun onError(error: Throwable) {
        errorListener.onFailure(error)
    }
}
