/*
 * Posts an update-info request and reports the outcome to an optional callback, always on the
 * given dispatcher. On success the response goes through DeliverResponseCoroutine, and on any
 * exception the exception goes through DeliverErrorCoroutine.
 */
package unnamed

import retrofit2.Response as ApiResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RequestUpdateInfoCoroutine(
    private val authSession: AuthSession,
    private val url: String,
    private val request: ApiMessage.Request,
    private val callbackDispatcher: CoroutineDispatcher,
    private val requestCallback: ResponseCallback<ApiResponse<ApiMessage.Response>>?
) {

    suspend fun run() {
        try {
            // The path is appended straight to url, so url needs a trailing slash: "base/" gives
            // "base/api/update/info".
            val response = authSession.api.postUpdateInfo(
                "${url}api/update/info",
                request
            )

            withContext(callbackDispatcher) {
                DeliverResponseCoroutine(
                    requestCallback = requestCallback,
                    response = response
                ).run()
            }
        } catch (e: Exception) {
            withContext(callbackDispatcher) {
                DeliverErrorCoroutine(
                    requestCallback = requestCallback,
                    exception = e
                ).run()
            }
        }
    }
}
