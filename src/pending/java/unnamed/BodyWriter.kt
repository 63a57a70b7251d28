/*
 * Writes outgoing request content to an output stream, choosing how to copy it by the content's
 * kind.
 */
package unnamed

import java.io.OutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope

suspend fun writeBody(content: OutgoingContent?, stream: OutputStream, context: CoroutineContext) {
	// The stream is closed when the write ends, whether it succeeds or fails.
	stream.use {
		when (content) {
			is OutgoingContent.ByteArrayContent -> it.write(content.bytes())
			is OutgoingContent.ProtocolUpgrade -> writeBody(content = null, stream = stream, context = context)
			is OutgoingContent.NoContent -> {
			}
			is OutgoingContent.ReadChannelContent -> {
				content.readFrom().copyToStreamSuspend(stream = stream, limit = Long.MAX_VALUE)
			}
			is OutgoingContent.WriteChannelContent -> {
				// A writer coroutine fills a channel from the content. The channel's read side is
				// then copied into the stream until it ends.
				GlobalScope.writer(context) {
					content.writeTo(this.channel)
				}.channel.copyToStreamSuspend(stream = stream, limit = Long.MAX_VALUE)
			}
			// The protocol upgrade branch recurses with null content, so it ends up here as well.
			null -> throw NoWhenBranchMatchedException()
		}
	}
}
