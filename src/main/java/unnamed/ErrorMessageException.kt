package unnamed

/**
 * An exception carrying an error message.
 *
 * @param message A detailed message describing the error.
 */
public class ErrorMessageException(message: String) : MalformedMessageException(message)
