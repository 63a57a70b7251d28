/*
 * Handles JSON only when the charset is UTF-8, and returns null for any other charset or type.
 * deserialize decodes a Sequence-typed body on the IO dispatcher. serialize returns content whose
 * writer sends each Flow element through ElementWriter, between per-charset prefix and suffix
 * bytes.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class CharsetAwareConverter(
    private val json: JsonFormat
) : ContentConverter {

    /**
     * Delimiters are built once per charset and reused by later writeFlow calls through this
     * shared mutable map.
     */
    private val delimitersByCharset: MutableMap<Charset, JsonDelimiters> = mutableMapOf()

    override suspend fun deserialize(charset: Charset, typeInfo: TypeInfo, content: ReadChannel): Any? {
        return when {
            charset != Charsets.UTF_8 || typeInfo.type != Sequence::class -> null
            else -> try {
                withContext(Dispatchers.IO) { decodeSequence(content, typeInfo, json) }
            } catch (e: Throwable) {
                throw JsonConversionException("Illegal input: ${e.message}", e)
            }
        }
    }

    override fun serialize(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?
    ): ChannelContent? = when {
        charset != Charsets.UTF_8 || typeInfo.type != Flow::class -> null
        else -> {
            val elementType = elementTypeInfo(typeInfo)
            val serializer = serializerFor(json.serializersModule, elementType)
            // Writing is deferred to this lambda, which receives the target channel as its
            // receiver when the content is written.
            ChannelContent({ writeFlow(value as Flow<*>, serializer, charset, this) }, withCharset(contentType, charset))
        }
    }

    // Writes the flow's elements between the opening and closing delimiters of the charset.
    private suspend fun writeFlow(flow: Flow<*>, serializer: Serializer<*>, charset: Charset, channel: WriteChannel) {
        val delimiters = delimitersByCharset.getOrPut(charset) { JsonDelimiters(charset) }
        writeFully(channel, delimiters.prefix, delimiters.prefix.size)
        flow.collect(ElementWriter(channel, delimiters, this, serializer, charset))
        writeFully(channel, delimiters.suffix, delimiters.suffix.size)
    }
}
