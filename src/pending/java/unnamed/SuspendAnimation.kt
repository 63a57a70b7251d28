/*
 * Drives a MotionState frame by frame from a TargetSpec. animate creates a FlingAnimationScope,
 * either at a given start time or on the first frame, then awaits frames until the scope stops
 * running. Each frame, applyFrame converts frame time to play time scaled by the DurationScale
 * factor and samples value and velocity. It marks the finish, copies the result into the state
 * with sync and runs the caller's block. animateTo starts from the state's current value and
 * velocity.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

suspend fun <T, V : MotionVector> MotionState<T, V>.animate(
    targetSpec: TargetSpec<T, V>,
    startTime: Long,
    block: FlingAnimationScope<T, V>.() -> Unit
) {
    // Value and velocity are sampled at play time 0, before any frame has arrived.
    val initialValue = targetSpec.valueAt(0L)
    val initialVelocity = targetSpec.velocityAt(0L)
    var animation: FlingAnimationScope<T, V>? = null
    try {
        // Long.MIN_VALUE marks an unspecified start time; the first frame then defines it
        if (startTime == Long.MIN_VALUE) {
            val scaleFactor = coroutineContext.getScaleFactor()
            val onFirstFrame: (Long) -> Unit = { frameTimeNanos ->
                val firstFrame = FlingAnimationScope(
                    initialValue,
                    targetSpec.typeConverter,
                    initialVelocity,
                    frameTimeNanos,
                    targetSpec.targetValue,
                    frameTimeNanos
                ) { isRunning = false }
                applyFrame(firstFrame, frameTimeNanos, scaleFactor, targetSpec, this, block)
                animation = firstFrame
            }
            // Infinite specs wait through awaitInfiniteFrame instead of the context's frame clock.
            if (targetSpec.isInfinite) {
                awaitInfiniteFrame(onFirstFrame)
            } else {
                frameClock(coroutineContext).withFrame { onFirstFrame(it) }
            }
        } else {
            val started = FlingAnimationScope(
                initialValue,
                targetSpec.typeConverter,
                initialVelocity,
                startTime,
                targetSpec.targetValue,
                startTime
            ) { isRunning = false }
            applyFrame(
                started,
                startTime,
                coroutineContext.getScaleFactor(),
                targetSpec,
                this,
                block
            )
            animation = started
        }
        // Both branches above set animation before this loop. The loop ends once applyFrame marks
        // the spec finished.
        while (animation!!.isRunning.value) {
            // Read on every iteration, so a DurationScale change takes effect on the next frame.
            val scaleFactor = coroutineContext.getScaleFactor()
            val onFrame: (Long) -> Unit = { frameTimeNanos ->
                applyFrame(
                    animation!!,
                    frameTimeNanos,
                    scaleFactor,
                    targetSpec,
                    this,
                    block
                )
            }
            if (targetSpec.isInfinite) {
                awaitInfiniteFrame(onFrame)
            } else {
                frameClock(coroutineContext).withFrame { onFrame(it) }
            }
        }
    } catch (e: CancellationException) {
        animation?.isRunning?.value = false
        // The state's running flag is cleared only if its lastFrameTime still equals this
        // animation's, meaning the state was last synced from it.
        if (animation?.lastFrameTime == lastFrameTime) {
            this.isRunning = false
        }
        // Rethrown so that cancellation keeps propagating to the caller.
        throw e
    }
}

suspend fun <T, V : MotionVector> MotionState<T, V>.animateTo(
    targetValue: T,
    animationSpec: MotionSpec<T>,
    block: FlingAnimationScope<T, V>.() -> Unit
) {
    // A state that is already running continues from its lastFrameTime. An idle state passes
    // Long.MIN_VALUE, so the first frame sets the start time.
    animate(
        ValueTargetSpec(
            animationSpec,
            typeConverter,
            value,
            targetValue,
            velocityVector
        ),
        if (isRunning) lastFrameTime else Long.MIN_VALUE,
        block
    )
}

fun <T, V : MotionVector> applyFrame(
    animation: FlingAnimationScope<T, V>,
    frameTimeNanos: Long,
    scaleFactor: Float,
    targetSpec: TargetSpec<T, V>,
    animationState: MotionState<T, V>,
    block: FlingAnimationScope<T, V>.() -> Unit
) {
    // Example: start at 1_000_000 ns, a frame at 17_000_000 ns and scale 2 give 8_000_000 ns of
    // play time. Scale 0 uses the full duration.
    val playTimeNanos =
        if (scaleFactor == 0f) targetSpec.durationNanos else
            ((frameTimeNanos - animation.startTimeNanos) / scaleFactor).toLong()
    animation.lastFrameTime = frameTimeNanos
    animation.value = targetSpec.valueAt(playTimeNanos)
    animation.velocity = targetSpec.velocityAt(playTimeNanos)
    if (targetSpec.isFinishedAt(playTimeNanos)) {
        // The finish time is the time of this frame, not the spec's duration.
        animation.finishTimeNanos = animation.lastFrameTime
        animation.isRunning.value = false
    }
    // The state is updated before the caller's block runs, so the block sees the state already
    // matching this frame.
    animation.sync(animationState)
    animation.block()
}

fun CoroutineContext.getScaleFactor(): Float {
    // Without a DurationScale in the context, the factor is 1.
    val scaleFactor = this[DurationScale.Key]?.scaleFactor ?: 1f
    if (scaleFactor >= 0f) {
        return scaleFactor
    }
    // Negative factors are rejected through preconditionFailed.
    preconditionFailed("negative scale factor")
    return scaleFactor
}

fun <T, V : MotionVector> FlingAnimationScope<T, V>.sync(
    animationState: MotionState<T, V>
) {
    animationState.value = value
    val stateVelocity = animationState.velocityVector
    val frameVelocity = velocity
    // Velocity is copied component by component into the state's existing vector, for as many
    // components as the state vector has.
    for (i in 0 until stateVelocity.size) {
        stateVelocity.set(i, frameVelocity.get(i))
    }
    animationState.finishedTime = finishTimeNanos
    animationState.lastFrameTime = lastFrameTime
    animationState.isRunning = isRunning.value
}
