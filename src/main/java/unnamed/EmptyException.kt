/*
 * A single shared exception instance with no message or cause.
 */
package unnamed

object EmptyException : Exception()
