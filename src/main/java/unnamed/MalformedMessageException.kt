/*
 * Malformed-input exception with a custom message and input length zero.
 */
package unnamed

import java.nio.charset.MalformedInputException

open class MalformedMessageException(override val message: String) : MalformedInputException(0)
