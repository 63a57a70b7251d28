/*
 * Encrypts a file so that only the holder of the matching RSA private key can read it. Each call
 * makes a fresh AES-256 key and a random 16-byte IV, wraps the AES key with RSA-OAEP, and writes a
 * plain-text header. The file content then streams through AES-CBC into the same output stream.
 * The header is written straight to the file stream before the cipher stream wraps it, so only the
 * content is encrypted.
 */
package de.melteza.mobile.crypto

import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

import kotlin.io.encoding.Base64

@OptIn(kotlin.io.encoding.ExperimentalEncodingApi::class)
object FileEncryptor {

    private fun aesCipher(): Cipher {
        return Cipher.getInstance("AES/CBC/PKCS5Padding")
    }

    private fun rsaCipher(): Cipher {
        return Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
    }

    /**
     * Both the OAEP digest and the MGF1 digest are set to SHA-256 here, rather than leaving the
     * MGF1 digest to the provider default. A decryptor must use the same pair of digests.
     */
    private fun rsaParameter(): OAEPParameterSpec {
        return OAEPParameterSpec(
            "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT
        )
    }

    /**
     * The IV comes from SecureRandom independently of the key. A new key and IV pair is made on
     * every call.
     */
    private fun generateSymmetricKey(): Pair<SecretKey, ByteArray> {
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(256)
        val iv = ByteArray(16)
        val secureRandom = SecureRandom()
        secureRandom.nextBytes(iv)
        return keyGenerator.generateKey() to iv
    }

    // Output layout: "version|RSA-encrypted AES key (Base64)|IV (Base64)|" followed by the AES-encrypted content.
    fun encryptFile(inputFile: File, outputFile: File, publicKey: String, version: Int) {
        val symmetricKey = generateSymmetricKey()
        val aesCipher = aesCipher()
        val iv = IvParameterSpec(symmetricKey.second)
        aesCipher.init(Cipher.ENCRYPT_MODE, symmetricKey.first, iv)
        // The key is wrapped before the output stream is opened. A malformed Base64 or X.509
        // public key therefore throws before outputFile is created or truncated.
        val encryptedAesKey = encryptSecretKey(publicKey, symmetricKey.first)
        SentryFileOutputStream.Factory.create(FileOutputStream(outputFile), outputFile).use { fos ->
            fos.write(version.toString().toByteArray())
            fos.write("|".toByteArray())
            // Base64.Default uses the standard alphabet, which has no '|'. Only decimal digits
            // come before the first '|', so the three separators split the header unambiguously.
            fos.write(encryptedAesKey.toByteArray())
            fos.write("|".toByteArray())
            fos.write(symmetricKey.second.toBase64().toByteArray())
            fos.write("|".toByteArray())
            // Closing this stream writes the final PKCS5-padded block. Ciphertext length is the
            // input length rounded up to the next multiple of 16; an exact multiple gains a full
            // block, so 4096 bytes become 4112.
            CipherOutputStream(fos, aesCipher).use { cos ->
                SentryFileInputStream.Factory.create(FileInputStream(inputFile), inputFile).use { fis ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // read returns -1 at end of file. The last chunk may be shorter than 4096, so
                    // only bytesRead bytes are passed on.
                    while (fis.read(buffer).also { bytesRead = it } != -1) {
                        cos.write(buffer, 0, bytesRead)
                    }
                }
            }
        }
    }

    private fun encryptSecretKey(publicKey: String, key: SecretKey): String {
        // The key string must be Base64 of a DER SubjectPublicKeyInfo. For a 2048-bit key the
        // wrapped result is 256 bytes, or 344 Base64 characters.
        val public = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(publicKey.fromBase64()))

        val rsaCipher = rsaCipher()
        rsaCipher.init(Cipher.ENCRYPT_MODE, public, rsaParameter())

        val encryptedKey = rsaCipher.doFinal(key.encoded)

        return encryptedKey.toBase64()
    }

    private fun ByteArray.toBase64(): String {
        return Base64.Default.encode(this)
    }

    private fun String.fromBase64(): ByteArray {
        return Base64.Default.decode(this)
    }
}
