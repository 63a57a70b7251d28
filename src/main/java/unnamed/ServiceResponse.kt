package unnamed

import io.ktor.http.HttpStatusCode

/**
 * What a signature server call gives back (BackendApiClient): the HTTP status, or 4000 with the
 * error's message when the call failed, and the payload, which is null unless the call succeeded.
 */
class ServiceResponse<T>(val payload: T, val status: HttpStatusCode)
