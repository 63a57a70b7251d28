package unnamed

import retrofit2.Response as ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every call takes its target address as the url argument and sends the request object as the
 * body; results arrive wrapped in ApiResponse.
 */
interface ExternalAccountApi {

    /**
     * Restores the Google license of an external account.
     * @param externalRestoreGoogleLicenseRequest
     */
    @POST
    suspend fun postRestoreLicense(
        @Url url: String,
        @Body externalRestoreGoogleLicenseRequest: ExternalRestoreGoogleLicense.Request
    ): ApiResponse<ExternalRestoreGoogleLicense.Response>

    /**
     * Requests the deletion of an external account.
     * @param externalDeleteAccountRequest
     */
    @POST
    suspend fun postDeleteAccount(
        @Url url: String,
        @Body externalDeleteAccountRequest: ExternalDeleteAccountRequest
    ): ApiResponse<ExternalDeleteAccountResponse>

    /**
     * Updates the information of an external account.
     * @param externalUpdateInfoRequest
     */
    @POST
    suspend fun postUpdateInfo(
        @Url url: String,
        @Body externalUpdateInfoRequest: ExternalUpdateInfo.Request
    ): ApiResponse<ExternalUpdateInfo.Response>
}
