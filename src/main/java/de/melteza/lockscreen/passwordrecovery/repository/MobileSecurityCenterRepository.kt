package de.melteza.lockscreen.passwordrecovery.repository

import de.melteza.lockscreen.passwordrecovery.api.PINEmailRecoveryApi
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Sends the encrypted PIN recovery request. Other files name it RecoveryMailer, and the holder
 * around it ValueHolder2 / ServiceConfigAction.
 */
class MobileSecurityCenterRepository(private val client: PINEmailRecoveryApi) {
    suspend fun send(body: RequestBody): Response<Void> = client.sendEmail(body)
}
