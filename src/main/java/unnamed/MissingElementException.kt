/*
 * A NoSuchElementException whose constructor always requires a message.
 */
package unnamed

import java.util.NoSuchElementException

class MissingElementException(message: String) : NoSuchElementException(message)
