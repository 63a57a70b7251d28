package unnamed

/**
 * Waits for the next down event that comes at least 40 ms after [firstUp].
 */
class AwaitSecondDownGesture(private val firstUp: PointerInputChange) {

    suspend fun AwaitPointerEventScope.awaitSecondDown(): PointerInputChange {
        val minUptime = firstUp.uptimeMillis + 40L
        var change: PointerInputChange
        // Skips downs earlier than 40 ms after the first up, e.g. up at 1000 waits until 1040.
        do {
            change = awaitFirstDown()
        } while (change.uptimeMillis < minUptime)
        return change
    }
}
