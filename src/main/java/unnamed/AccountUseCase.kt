package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The account deletion: posts the request to the update-manager server's JSON API on the io
 * dispatcher; the answer, or the failure that kept it from arriving, reaches the callback on the
 * main dispatcher.
 */
class AccountUseCase(private val session: AuthSession) {

    fun execute(
        io: CoroutineDispatcher,
        main: CoroutineDispatcher,
        request: ExternalDeleteAccountRequest,
        callback: ResponseCallback<Response<ExternalDeleteAccountResponse>>,
    ) {
        CoroutineScope(io).launch {
            try {
                // The sources name no route for the deletion; see the README.
                val response = session.api.postDeleteAccount(EndpointHolder.endpoints.updateManagerUrl() + "api/login/deleteaccount", request)
                withContext(main) { callback.onSuccess(response) }
            } catch (e: Exception) {
                withContext(main) { callback.onError(e) }
            }
        }
    }
}
