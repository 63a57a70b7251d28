/*
 * Reports its outcome by writing result.element before returning, not through a return value. Each
 * round checks the event seen on the given pass. It then makes a further await on the Final pass
 * to see whether anything was consumed, and then waits for the next event on the original pass.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Awaits pointer events until all pointers are up, the gesture is cancelled or a deep press is classified
fun waitForLongPressBlock(
    pass: PointerPass,
    result: Ref.ObjectRef<LongPressOutcome>
): suspend PointerAwaitScope.() -> Unit = block@{
    var event = awaitEvent(pass)
    while (true) {
        val changes = event.changes
        var allUp = true
        for (i in 0 until changes.size) {
            if (!changes[i].changedToUp()) {
                allUp = false
                break
            }
        }
        if (allUp) {
            // Released carries the first change of the event.
            result.element = LongPressOutcome.Released(changes[0])
            return@block
        }
        if (event.classification == 2) {
            result.element = LongPressOutcome.DeepPress
            return@block
        }
        for (i in 0 until changes.size) {
            val change = changes[i]
            // Any consumed change, or one outside the size extended by extendedTouchPadding,
            // cancels the wait.
            if (change.isConsumed || change.isOutOfBounds(size, extendedTouchPadding)) {
                result.element = LongPressOutcome.Canceled
                return@block
            }
        }
        // A change consumed by the time of this Final-pass await also cancels the wait.
        val consumeCheck = awaitEvent(PointerPass.Final).changes
        for (i in 0 until consumeCheck.size) {
            if (consumeCheck[i].isConsumed) {
                result.element = LongPressOutcome.Canceled
                return@block
            }
        }
        // With no outcome yet, the loop goes on with the next event on the original pass.
        event = awaitEvent(pass)
    }
}
