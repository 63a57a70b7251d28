/*
 * Exception subclass that carries only the given message, no cause.
 */
package unnamed

class CommandFailedException(errorMsg: String) : Exception(errorMsg)
