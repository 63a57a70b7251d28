package unnamed

import unnamed.Body
import unnamed.Url

/**
 * Every call takes its target address as the url argument and sends the request object as the
 * body; results arrive wrapped in ApiResponse.
 */
interface ExternalAccountApi {

    /**
     * Restores the Google license of an external account.
     * @param externalRestoreGoogleLicenseRequest
     */
    @fg3
    suspend fun postRestoreLicense(
        @Url url: String,
        @Body externalRestoreGoogleLicenseRequest: ExternalRestoreGoogleLicense.Request
    ): ApiResponse<ExternalRestoreGoogleLicense.Response>

    /**
     * Requests the deletion of an external account.
     * @param externalDeleteAccountRequest
     */
    @fg3
    suspend fun postDeleteAccount(
        @Url url: String,
        @Body externalDeleteAccountRequest: ExternalDeleteAccountRequest
    ): ApiResponse<ExternalDeleteAccountResponse>

    /**
     * Updates the information of an external account.
     * @param externalUpdateInfoRequest
     */
    @fg3
    suspend fun postUpdateInfo(
        @Url url: String,
        @Body externalUpdateInfoRequest: ExternalUpdateInfo.Request
    ): ApiResponse<ExternalUpdateInfo.Response>
}
