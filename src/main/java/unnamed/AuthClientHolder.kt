package unnamed

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The account service: the legacy API's session, on Retrofit with Gson (the @SerializedName
 * names of ApiMessage).
 */
class AuthClientHolder {
    @JvmField
    val session = AuthSession(
        Retrofit.Builder()
            // Retrofit wants a base URL, but every LegacyApi call names its whole URL (@Url), so
            // this one is never reached.
            .baseUrl("https://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LegacyApi::class.java)
    )
}
