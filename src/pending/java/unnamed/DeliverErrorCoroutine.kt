package unnamed

class DeliverErrorCoroutine(
    private val requestCallback: ResponseCallback<ApiResponse<ApiMessage.Response>>?,
    private val exception: Exception
) {

    suspend fun run() {
        // With no callback set, the exception is dropped and never rethrown.
        requestCallback?.onError(exception)
    }
}
