package de.melteza.antiphishing.data.response

import com.google.gson.annotations.SerializedName

/**
 * Data entity for a positive whitelist response.
 * @see Response
 *
 * @param domain is the whitelisted domain.
 * @param ttl is the time to live of this whitelist entry.
 */
data class WhitelistResponse(
    @SerializedName("DOMAIN") val domain: String,
    @SerializedName("TTL") val ttl: Int
)
