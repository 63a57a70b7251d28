/*
 * Request body that Gson serializes with upper-case keys; @JvmOverloads lets Java callers leave
 * out client, which then defaults to "MOBA".
 */
package de.melteza.antiphishing.data.request

import com.google.gson.annotations.SerializedName

data class Request @JvmOverloads constructor(
        @SerializedName("REVOKEID")
        val revokeId: Int,
        @SerializedName("ACTIONS")
        val actions: Actions,
        @SerializedName("URLS")
        val urls: List<String>,
        @SerializedName("CLIENT")
        val client: String = "MOBA"
)
