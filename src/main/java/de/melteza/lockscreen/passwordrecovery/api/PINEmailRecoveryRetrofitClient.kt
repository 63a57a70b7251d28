package de.melteza.lockscreen.passwordrecovery.api

import retrofit2.Retrofit

/**
 * The Retrofit client of the PIN recovery mail, made on first use. Other files name it
 * RecoveryDefaults.recoveryValue.
 */
object PINEmailRecoveryRetrofitClient {
    private const val BASE_URL = "https://msc.vendor.example/"

    val getClient: PINEmailRecoveryApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .build()
            .create(PINEmailRecoveryApi::class.java)
    }
}
