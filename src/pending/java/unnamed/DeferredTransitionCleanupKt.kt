/*
 * Holds shared animation converters and state specs, plus an effect that runs cleanup for a
 * transition.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Converts a Size to a two-component vector holding width and height, and converts it back.
 */
@JvmField
val SizeConverter: TwoWayConverter<Size, AnimationVector2D> = TwoWayConverter(SizeToVectorConverter, VectorToSizeConverter)

@JvmField
val FloatSpec: StateSpec<Float> = StateFactory.create(5, null)

@JvmField
val ColorSpec: StateSpec<Color> = StateFactory.create(5, null)

@JvmField
val IntSizeSpec: StateSpec<IntSize> = StateFactory.create(1, IntSize(1, 1))

@JvmField
val IntOffsetSpec: StateSpec<IntOffset> = StateFactory.create(1, IntOffset(1, 1))

/**
 * Invokes [effect] while the transition rests at its target state, and once whenever the target
 * changes, as long as the cleanup is not being deferred.
 */
@Composable
fun <S> Transition<S>.DeferredTransitionCleanupEffect(effect: () -> Unit) {
    // Cleanup counts as deferred whenever e.value is non-null.
    val isDeferred = e.value != null
    if (a.o.value == d.value && !isDeferred) {
        effect()
    }
    // These plain remembered arrays keep their values across recompositions without causing new
    // ones.
    val wasDeferred = remember { booleanArrayOf(isDeferred) }
    val lastTarget = remember { arrayOfNulls<Any>(1) }
    if (lastTarget[0] != d.value) {
        // The effect is skipped if deferral was on in this composition or the previous one. For
        // example, when deferral has just cleared and the target changes, wasDeferred[0] is still
        // true, so the effect does not run.
        if (!isDeferred && !wasDeferred[0]) {
            effect()
        }
        lastTarget[0] = d.value
    }
    // Records the current state so the next composition can compare against it.
    wasDeferred[0] = isDeferred
}
