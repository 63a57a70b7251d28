package unnamed

import java.io.File
import java.security.MessageDigest

/**
 * The SHA-256 of the file's content as lower-case hex, the form in which the signature server
 * names its files (BackendApiClient.downloadFile).
 */
fun File.shaDigest(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    inputStream().use { input ->
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read == -1) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
