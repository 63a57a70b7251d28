/*
 * Pipeline step that acts only when the response is a ReadChannel and the expected type is
 * InputStream. It wraps the channel in a ChannelInputStream and proceeds with that body; in every
 * other case it returns without proceeding.
 */
package unnamed

import java.io.InputStream

suspend fun TransformBody<TransformRequestBody, HttpCall>.defaultResponseTransformerCoroutine(payload: TransformRequestBody) {
    val expectedType = payload.expectedType
    val response = payload.response
    if (response !is ReadChannel) {
        return
    }
    if (expectedType.type == ClassReflection.kotlinClass(InputStream::class.java)) {
        context.coroutineContext[ParentJob.Key]
        val stream = ChannelInputStream(ContentChannel(response))
        proceedWith(TransformRequestBody(expectedType, stream))
    }
}
