package unnamed

/**
 * ComputerIdTask's outcome, delivered on the main thread to the client that started it.
 */
class ComputerIdCallback(
    private val client: ComputerIdClient,
    private val statusCode: Int,
    @Suppress("UNUSED_PARAMETER") userName: String,
    @Suppress("UNUSED_PARAMETER") password: String,
) : Runnable {

    override fun run() {
        client.onResult(statusCode)
    }
}
