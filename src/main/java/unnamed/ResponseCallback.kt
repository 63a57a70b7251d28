package unnamed

/**
 * Receives the outcome of one request of the legacy API (RequestUpdateInfoCoroutine): the answer,
 * whatever its HTTP status, or the exception that kept it from arriving.
 */
interface ResponseCallback<T> {
    fun onSuccess(result: T)

    fun onError(error: Throwable)
}
