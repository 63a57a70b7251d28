/*
 * Pumps bytes from content into the channel through one pooled buffer, calling the listener with
 * the running total after each non-empty read.
 */
package unnamed

/**
 * Copies [content] into the writer's channel, reporting progress to [listener] as it is read.
 */
internal suspend fun ByteWriterScope.observable(
    content: ContentBody,
    listener: ProgressListener,
    contentLength: Long?,
) {
    val pool = BufferPool.instance
    val buffer = pool.borrow()
    var transferred = 0L
    try {
        while (!content.isClosed) {
            val bytesRead = content.readAvailable(buffer, buffer.size)
            if (bytesRead > 0) {
                channel.writeFully(buffer, bytesRead)
                transferred += bytesRead
                listener.onProgress(transferred, contentLength)
            }
        }
        val closedCause = content.closedCause
        channel.close(closedCause)
        // A body that closed normally with no bytes still reports progress once, with 0
        // transferred.
        if (closedCause == null && transferred == 0L) {
            listener.onProgress(transferred, contentLength)
        }
    } finally {
        // The borrowed buffer goes back to the pool even if a read or write throws.
        pool.recycle(buffer)
    }
}
