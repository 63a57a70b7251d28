package unnamed

import java.io.File

/** The SHA-256 of a file as lower-case hex, as the scan logs and reports give it. */
object Sha256Hasher {
    @JvmStatic
    fun hashFile(path: String): String = File(path).shaDigest()
}
