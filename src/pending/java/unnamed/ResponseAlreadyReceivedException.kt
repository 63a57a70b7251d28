package unnamed

/**
 * Thrown when the response for [call] has already been received.
 */
public class ResponseAlreadyReceivedException(call: ClientCall) : IllegalStateException() {
    /**
     * Built once at construction from the call's string form.
     */
    override val message: String = "Response already received: $call"
}
