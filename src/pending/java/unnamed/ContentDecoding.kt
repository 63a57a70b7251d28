/*
 * Provides one decoder that turns a response body into text or reports why it cannot. Encoded
 * bodies and bodies judged binary yield an Error, an empty body yields Empty, and text yields
 * Success with the chosen charset. Text types and the listed application subtypes are read whole.
 * Any other body is probed by decoding its first 1024 bytes at most, and a Success is then built
 * from the probe buffer and the rest of the stream.
 */
package unnamed

object ContentDecoding {
    val decoder: DecoderFunction<*> = object : DecoderFunction<Any> {
        override suspend fun decode(
            limit: Long?,
            contentType: qg0?,
            ioBuffer: ByteReadPacketLike,
            byteStream: ContentBody
        ): Any? {
            // Encoded content is not inspected
            if (ioBuffer.isEncoded()) {
                return DecodeResult.Error("encoded", limit)
            }

            // Determine charset
            val charset = contentType?.let { ContentTypes.charsetOf(it) } ?: Charsets.UTF_8

            // Text content is read whole
            if (contentType != null) {
                // Branches on d: "text" reads the whole stream; "application" does so only when e,
                // lowercased, is in ContentTypes.textSubtypes; anything else falls through to
                // probing.
                when (contentType.d) {
                    "text" -> {
                        return DecodeResult.Success(
                            ChannelIo.readRemaining(byteStream),
                            charset
                        )
                    }
                    "application" -> {
                        if (ContentTypes.textSubtypes.contains(contentType.e.lowercase())) {
                            return DecodeResult.Success(
                                ChannelIo.readRemaining(byteStream),
                                charset
                            )
                        }
                    }
                    else -> Unit
                }
            }

            // Try to decode as text
            val buffer = ByteArray(1024)
            // At most 1024 bytes are read; a count below 1 covers zero as well as any negative
            // value and returns Empty.
            val bytesRead = ChannelIo.readAvailable(byteStream, buffer, 1024)
            
            if (bytesRead < 1) {
                return DecodeResult.Empty
            }

            var isText = true
            val stringContent = pw().apply {
                t(buffer, bytesRead)
            }.let { buffer ->
                try {
                    // A MalformedMessageException marks the probe as binary; the empty string only
                    // fills the value.
                    StringSerializer.decode(charset.newDecoder(), buffer)
                } catch (e: MalformedMessageException) {
                    isText = false
                    ""
                }
            }

            // A replacement character is only allowed at the last position
            if (isText) {
                val lastPosition = stringContent.length - 1
                stringContent.forEachIndexed { index, char ->
                    if (char == '\uFFFD' && index != lastPosition) {
                        isText = false
                    }
                }
            }

            // Return result based on the text check
            return if (!isText) {
                DecodeResult.Error("binary", limit)
            } else {
                // The probe bytes were already taken from the stream, so they are passed first and
                // the remaining stream after them.
                DecodeResult.Success(
                    pw().apply {
                        t(buffer, bytesRead)
                        Q0(ChannelIo.readRemaining(byteStream))
                    },
                    charset
                )
            }
        }
    }
}
