package unnamed

import kotlin.jvm.internal.Ref

/**
 * Watches pointer events until the press ends, is consumed or leaves the bounds.
 *
 * @param deepPress set when a deep press is detected.
 * @param currentDown the change of the pointer that is currently held down.
 * @param longPress the change that is reported as the long press.
 */
internal suspend fun AwaitPointerEventScope.awaitLongPressOrCancellation(
  deepPress: Ref.BooleanRef,
  currentDown: Ref.ObjectRef<PointerInputChange>,
  longPress: Ref.ObjectRef<PointerInputChange?>,
) {
  // Setting finished does not stop the current round: both passes are still awaited and the refs
  // still updated.
  var finished = false
  while (!finished) {
    val mainEvent = awaitPointerEvent(PointerEventPass.Main)
    // Check if all pointers are up
    if (mainEvent.changes.all { it.changedToUp() }) {
      finished = true
    }
    if (mainEvent.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
      finished = true
    }
    // Classification 2 marks a deep press
    if (mainEvent.classification == 2) {
      deepPress.element = true
      finished = true
    }
    // Awaited after Main, so consumption by handlers that run in between is seen.
    val finalEvent = awaitPointerEvent(PointerEventPass.Final)
    if (finalEvent.changes.any { it.isConsumed }) {
      finished = true
    }
    // If the tracked pointer lifts while another is still pressed, tracking moves to that pointer
    // instead of ending.
    if (isPointerUp(mainEvent, currentDown.element.id)) {
      val newPressed = mainEvent.changes.firstOrNull { it.pressed }
      if (newPressed == null) {
        finished = true
      } else {
        currentDown.element = newPressed
        longPress.element = newPressed
      }
    } else {
      // Becomes null when the tracked pointer is absent from this event.
      longPress.element = mainEvent.changes.firstOrNull { it.id == currentDown.element.id }
    }
  }
}
