package de.melteza.antiphishing.data.response

import com.google.gson.annotations.SerializedName

/**
 * Data class for a scan [Response].
 *
 * @param revokeId is an id to revoke the response.
 * @param requestedUrls contains a list of the requested url scan results.
 */
data class Response(
    @SerializedName("REVOKEID") val revokeId: Int,
    @SerializedName("URLS") val requestedUrls: List<UrlResult>
)
