package unnamed

/**
 * The view bindings' failure when a layout lacks a view they require: it throws a
 * NullPointerException with the message, as a generated binding does.
 */
object ErrorLog {
    @JvmStatic
    fun log(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun report(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun raise(message: String): Nothing = throw NullPointerException(message)
}
