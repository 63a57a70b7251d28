/*
 * Adapts a ContentChannel to java.io.InputStream by forwarding single and bulk reads, available
 * and close; close runs InputStream's own close first.
 */
package unnamed

import java.io.InputStream

class ChannelInputStream(val channel: ContentChannel) : InputStream() {

    override fun read(): Int = channel.read()

    override fun available(): Int = channel.available()

    override fun close() {
        super.close()
        channel.close()
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int = channel.read(b, off, len)
}
