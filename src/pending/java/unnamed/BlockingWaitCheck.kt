/*
 * Suspends until the channel reports content for at least one byte, returning awaitContent's
 * Boolean.
 */
package unnamed

class BlockingWaitCheck(private val thisToInputStream: ByteReadChannel) {
    suspend fun check(): Boolean = thisToInputStream.awaitContent(1)
}
