package de.melteza.lockscreen.passwordrecovery.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Mobile Security Center's mail route: it decrypts the PIN recovery request and mails the PIN
 * to the recovery address.
 */
interface PINEmailRecoveryApi {
    @POST("api/v1/email")
    suspend fun sendEmail(@Body body: RequestBody): Response<Void>
}
