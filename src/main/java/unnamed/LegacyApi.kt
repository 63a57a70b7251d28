package unnamed

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The update-manager server's JSON ("legacy") API, as Retrofit serves it: each call names its
 * whole URL.
 */
interface LegacyApi {

    @POST
    suspend fun postUpdateInfo(@Url url: String, @Body request: ApiMessage.Request): Response<ApiMessage.Response>

    @POST
    suspend fun postDeleteAccount(@Url url: String, @Body request: ExternalDeleteAccountRequest): Response<ExternalDeleteAccountResponse>
}
