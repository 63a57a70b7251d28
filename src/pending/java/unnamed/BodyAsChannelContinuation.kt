/*
 * Suspends on Closer.bodyAsChannel with a null argument and returns its result.
 */
package unnamed

suspend fun bodyAsChannelContinuation(): Any? = Closer.bodyAsChannel(null)
