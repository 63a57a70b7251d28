package de.melteza.lockscreen.passwordrecovery.api

import retrofit2.Retrofit

/**
 * The Retrofit client of the PIN recovery mail, made on first use. Other files name it
 * RecoveryDefaults.recoveryValue.
 */
object PINEmailRecoveryRetrofitClient {
    // The Mobile Security Center (the management service) at its production address, the string
    // resource mdm_server_url_production.
    private const val BASE_URL = "https://mdm.vendor.example/"

    val getClient: PINEmailRecoveryApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .build()
            .create(PINEmailRecoveryApi::class.java)
    }
}
