/*
 * Holds the check flags sent with a request, each serialized by Gson under its upper-case key.
 */
package de.melteza.antiphishing.data.request

import com.google.gson.annotations.SerializedName

/**
 * With the defaults, Actions() asks for malware, phishing, scam, PUP and childsafe results but not
 * TTL or categories.
 */
data class Actions(
        @SerializedName("MALWARE")
        val malware: Boolean = true,
        @SerializedName("PHISHING")
        val phishing: Boolean = true,
        @SerializedName("SCAM")
        val scam: Boolean = true,
        @SerializedName("PUP")
        val pup: Boolean = true,
        @SerializedName("TTL")
        val ttl: Boolean = false,
        @SerializedName("CHILDSAFE")
        val childsafe: Boolean = true,
        @SerializedName("CATEGORIES")
        val categories: Boolean = false
)
