package de.melteza.antiphishing.data.response

import com.google.gson.annotations.SerializedName

/**
 * Wrapping data for the [categories], the [verdicts] and the [whitelistResponse] of a scanned url.
 * @see WhitelistResponse
 *
 * @param whitelistResponse is the response for a whitelist check.
 */
data class UrlResult(
    @SerializedName("CATEGORIES") val categories: List<String>?,
    @SerializedName("VERDICTS") val verdicts: List<String>?,
    @SerializedName("WHITELIST") val whitelistResponse: List<WhitelistResponse>?
)
