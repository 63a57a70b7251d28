package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One login transaction of the legacy API, launched by AccountLoginHandler: picks the
 * update-manager server and posts the update-info request to it. The answer, or the failure
 * (an unknown host among them), reaches the listener on the main thread.
 */
class AuthWorker(
    private val session: AuthSession,
    private val transactionId: String,
    private val request: ApiMessage.Request,
    private val endpoints: ApiEndpoints,
    private val listener: AuthResultListener,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = try {
            endpoints.updateManagerUrl()
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                DeliverErrorCoroutine(listener, e).run()
            }
            return
        }
        logDebug(LogCategory.AUTH, AuthWorker::class.java, "Login transaction $transactionId at $url")
        RequestUpdateInfoCoroutine(session, url, request, Dispatchers.Main, listener).run()
    }
}
