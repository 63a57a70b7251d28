/*
 * Builds a PIN recovery request from stored account and device data and sends it encrypted.
 * createRequest gathers username, recovery email, password, the stored PIN and the first locale
 * tag. sendRecoveryEmail turns the request into JSON with Gson, encrypts it with RSA under an
 * embedded public key and posts the ciphertext through the repository. requestEmailRecovery runs
 * that on the IO dispatcher and passes the response, or null on failure, to a callback on the main
 * thread.
 */
package unnamed

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import de.melteza.AppControlPreferences
import de.melteza.lockscreen.passwordrecovery.repository.MobileSecurityCenterRepository
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class PasswordRecoveryInteractor(
    val mailer: MobileSecurityCenterRepository,
    val accountInfo: SecurePreferences,
    val deviceInfo: AppControlPreferences,
    val context: Context
) {
    fun createRequest(): SendPINRecoveryEmailRequest? {
        val username = accountInfo.getUsername()
        val recoveryEmail = accountInfo.recoveryEmail()
        val password = accountInfo.getPassword()
        // Only the three account values below decide whether a request is built; the PIN is not
        // checked for emptiness.
        val environmentData = deviceInfo.getPin()

        if (username.isNotEmpty() && recoveryEmail.isNotEmpty() && password.isNotEmpty()) {
            // The first configured locale is used as a BCP 47 tag, for example "de-DE".
            val language = context.resources.configuration.locales[0].toLanguageTag()
            return SendPINRecoveryEmailRequest(username, recoveryEmail, environmentData, password, language)
        }

        return null
    }

    suspend fun sendRecoveryEmail(request: SendPINRecoveryEmailRequest): Response<Void>? {
        return try {
            val key: PublicKey = KeyFactory.getInstance("RSA").generatePublic(
                X509EncodedKeySpec(
                    Base64.decode(
                        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl0ypU3xOxUaigX54Lu90G+SEUZTiwgtg+VsQ8uZ8OXsG2LsBFtDIJeiTfwaNb7t9j/QXBfiAengD8pt0VGyqXHsfHGVrAU57GoMIvxXwr4gFJD44nrXI/X4TewrZitn8UKP+OcJ16tfHEFC3Hkc7ZW2TThXsHDA9tRtoQCJ8XlJ84jnBcXbkfNPnIwkX6ZOu49ZK/ghIuRv133j+xclAMJPjHQFxg/hYVVJW1XUcKpXhdjDpVOJleT/hznX8Eq8f67K9zs5fLws7Y21theJuheULQOIJkOT+BJU7ZbDBw7AAG7TltTaQdzu3/QPoBEsgO1MWaM0+J1ZvYxfV2kNU8QIDAQAB",
                        Base64.DEFAULT
                    )
                )
            )
            val json = Gson().toJson(request)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply {
                init(Cipher.ENCRYPT_MODE, key)
            }
            // The whole JSON goes through one doFinal call as a single RSA block, so input too
            // large for the block throws and ends in the catch.
            val encryptedData = cipher.doFinal(json.toByteArray(Charsets.UTF_8))
            val length = encryptedData.size
            // There is no media type, and the body carries the raw ciphertext bytes from offset 0
            // through the full length, without Base64.
            val encodedData = encryptedData.toRequestBody(null, 0, length)
            mailer.send(encodedData)
        } catch (e: Exception) {
            // Any failure, including key parsing or the request itself, is logged and
            // reported as null.
            logErrorWithThrowable(LogCategory.APP_CONTROL, PasswordRecoveryInteractor::class.java, "Could not send pin recovery email.", e)
            null
        }
    }

    fun requestEmailRecovery(request: SendPINRecoveryEmailRequest, onResponseCallback: (Response<Void>?) -> Unit) {
        // Each call launches in a new scope that is not stored, so the job is not tied to any
        // caller's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            val response = sendRecoveryEmail(request)
            // Switches to the main dispatcher before the callback runs, so the callback can update
            // the UI.
            withContext(Dispatchers.Main) {
                onResponseCallback(response)
            }
        }
    }
}
