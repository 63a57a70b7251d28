/*
 * Passes a finished API response to the callback's onSuccess; when the callback is null, nothing
 * is delivered.
 */
package unnamed

import retrofit2.Response as ApiResponse

class DeliverResponseCoroutine(
    private val requestCallback: ResponseCallback<ApiResponse<ApiMessage.Response>>?,
    private val response: ApiResponse<ApiMessage.Response>
) {

    suspend fun run() {
        requestCallback?.onSuccess(response)
    }
}
