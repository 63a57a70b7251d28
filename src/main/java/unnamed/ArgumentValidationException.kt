/*
 * Open IllegalArgumentException subtype whose four constructors pass message and cause unchanged
 * to the parent.
 */
package unnamed

open class ArgumentValidationException : IllegalArgumentException {

    // region Parent constructor
    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)

    constructor() : super()
    // endregion
}
