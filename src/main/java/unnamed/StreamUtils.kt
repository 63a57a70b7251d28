package unnamed

import java.io.InputStream

object StreamUtils {
    /** Reads the whole stream as UTF-8 text; the caller closes the stream. */
    @JvmStatic
    fun readString(inputStream: InputStream): String = inputStream.readBytes().toString(Charsets.UTF_8)
}
