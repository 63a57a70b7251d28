package unnamed

/**
 * Hands an accepted login answer on to its sink.
 */
class CallbackWrapper(private val sink: CallbackSink) {

    fun deliver(answer: ApiMessage.Response) {
        sink.accept(answer)
    }
}
