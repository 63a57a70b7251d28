/*
 * Flings by playing a decay animation, feeds each frame's value change to row.scrollBy, and
 * returns the velocity left over.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

internal suspend fun PainterSpec.performDefaultFling(
    initialVelocity: Float,
    row: ScrollAxisRange
): Float {
    // Velocities of magnitude 1 or less skip the animation and come back unchanged.
    if (abs(initialVelocity) > 1f) {
        var velocityLeft = initialVelocity
        var previousValue = 0f
        val velocityPx = AnimationDefaults.floatState(28, initialVelocity)
        try {
            velocityPx.animate(
                DecayAnimation(flingDecay, AnimationDefaults.FloatConverter, velocityPx.value, velocityPx.velocityVector),
                Long.MIN_VALUE
            ) {
                val weight = value - previousValue
                // If 10 px is offered and scrollBy consumes 9.2, the gap of 0.8 exceeds 0.5 and
                // the animation stops.
                val deltaProj = row.scrollBy(weight)
                previousValue = value
                velocityLeft = velocity
                // Stop the decay once the scroll no longer consumes the offered delta
                if (abs(weight - deltaProj) > 0.5f) {
                    isRunning = false
                    onCancel()
                }
            }
        } catch (e: CancellationException) {
            // On cancellation, the animation state's current velocity is taken as what remains.
            velocityLeft = velocityPx.velocity
        }
        return velocityLeft
    }
    return initialVelocity
}
