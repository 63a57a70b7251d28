package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Calls [LongPressTextDragObserver.onStart] on the first down and [LongPressTextDragObserver.onStop]
 * once that pointer is no longer pressed.
 */
internal suspend fun AwaitPointerEventScope.longPressDragObserverSuspend(
    observer: LongPressTextDragObserver
) {

    val pressed = awaitFirstDown()
    observer.onStart()

    // check for pointer up or cancel
    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Only the first-down pointer counts: once it lifts or is gone, the loop ends even if
        // other pointers stay down.
        val isPressed = event.changes.any { it.id == pressed.id && it.pressed }
    } while (isPressed)

    // released
    observer.onStop()
}
