/*
 * Failure whose message embeds both the response and its cached body text.
 */
package unnamed

class BadResponseException(
    @Transient val response: ClientResponse,
    cachedResponseText: String
) : IllegalStateException("Bad response: $response. Text: \"${cachedResponseText}\"")
