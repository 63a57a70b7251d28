package unnamed

/**
 * The success end of one login: tells the caller's callback.
 */
class CallbackSink(private val callback: AuthCallback) {

    fun accept(answer: ApiMessage.Response) {
        callback.onSuccess()
    }
}
