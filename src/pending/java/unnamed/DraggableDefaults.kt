/*
 * Shared drag defaults: a zero default value, start and stop callbacks that do nothing, and a
 * velocity helper.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

object DraggableDefaults {
    @JvmField
    val defaultValue: Int = 0

    internal val NoOpDragStartedCallback: suspend CoroutineScope.(startPoint: Offset) -> Unit = {}

    /**
     * Receives the stop velocity as a single Float, not a Velocity.
     */
    internal val NoOpDragStoppedCallback: suspend CoroutineScope.(velocity: Float) -> Unit = {}

    // Replaces NaN components with zero
    internal fun Velocity.sanitizeVelocity() = Velocity(
        x = if (x.isNaN()) 0f else x,
        y = if (y.isNaN()) 0f else y
    )
}
