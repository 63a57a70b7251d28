/*
 * Reports an expired HTTP request timeout as an IOException whose message names the URL and the
 * configured timeout, or "unknown" when none was set. The secondary constructors read both values
 * from sent request data or from a request builder's capability attributes. createCopy lets
 * coroutines duplicate it with the same fields.
 */
package unnamed

import kotlinx.coroutines.CopyableThrowable
import java.io.IOException

class RequestTimeoutException(
    private val url: String,
    private val timeoutMillis: Long?,
    cause: Throwable? = null
) : IOException(
    "Request timeout has expired [url=$url, request_timeout=${timeoutMillis ?: "unknown"} ms]",
    cause
), CopyableThrowable<RequestTimeoutException> {
    constructor(request: HttpRequestData) : this(
        request.url.toString(),
        request.getCapabilityOrNull(HttpTimeoutCapability)?.requestTimeoutMillis
    )

    constructor(request: RequestBuilder) : this(
        request.url.buildString(),
        ((request.attributes.getOrNull(EngineCapabilityKeys.ENGINE_CAPABILITIES) as Map<*, *>?)
            ?.get(HttpTimeoutCapability) as HttpTimeoutCapability.HttpTimeoutConfig?)
            ?.requestTimeoutMillis
    )

    override fun createCopy(): RequestTimeoutException = RequestTimeoutException(url, timeoutMillis, cause)
}
