/*
 * Defines an IllegalStateException subtype that carries only a message.
 */
package unnamed

class StateException(message: String) : IllegalStateException(message) {}
