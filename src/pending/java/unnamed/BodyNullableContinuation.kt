/*
 * Extension that calls the HttpCall's bodyNullable with null and returns its result.
 */
package unnamed

suspend fun HttpCall.bodyNullableContinuation(): Any? = bodyNullable(null)
