/*
 * Writes the content into the channel, then calls k on it.
 */
package unnamed

internal class LoggingOutgoingContentWriter(
    private val content: OutgoingContent,
    private val channel: wx
) {

    /**
     * The cast throws ClassCastException for any other OutgoingContent kind.
     */
    suspend fun write(context: CoroutineScope) = with(context) {
        (content as OutgoingContent.WriteChannelContent).writeTo(channel)
        channel.k()
    }
}
