/*
 * Passes a caught exception to the callback's onError; when the callback is null, nothing happens.
 */
package unnamed

import retrofit2.Response as ApiResponse

class DeliverErrorCoroutine(
    private val requestCallback: ResponseCallback<ApiResponse<ApiMessage.Response>>?,
    private val exception: Exception
) {

    suspend fun run() {
        requestCallback?.onError(exception)
    }
}
