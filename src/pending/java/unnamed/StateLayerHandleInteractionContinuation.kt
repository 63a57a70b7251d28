/*
 * Suspend lambda that animates the state layer's Animatable in field c to 0f with the outgoing
 * spec and finishes with Unit. create copies the captured layer and spec into a new instance bound
 * to the given continuation, and invoke runs that new instance. invokeSuspend is the state
 * machine: label 0 starts the animation, and label 1 is the resumption after the animation
 * suspended.
 */
package unnamed

// Coroutine body that animates the state layer's value to 0f
// using the provided outgoing animation spec.
@DebugMetadata(c = "androidx.compose.material.ripple.StateLayer\$handleInteraction\$2", f = "Ripple.kt", l = [484], m = "invokeSuspend", v = 1)
@Suppress("UNCHECKED_CAST")
class StateLayerHandleInteractionContinuation(
    @JvmField val `this$0`: StateLayer,
    @JvmField val `$outgoingAnimationSpec`: AnimationSpec<Float>,
    continuation: Continuation<in StateLayerHandleInteractionContinuation>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return StateLayerHandleInteractionContinuation(
            `this$0`,
            `$outgoingAnimationSpec`,
            continuation as Continuation<in StateLayerHandleInteractionContinuation>
        ) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Unit.a is passed as the first result because at the start there is nothing to resume
        // with.
        return (create(scope, continuation) as StateLayerHandleInteractionContinuation).invokeSuspend(Unit.a)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            // Any label other than 0 or 1 is a resume without a start, which fails.
            if (label != 1) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(o)
        } else {
            ResultKt.throwOnFailure(o)
            val animatable: Animatable<Float, AnimationVector1D> = `this$0`.c
            val target: Float = 0.0f
            val outgoingAnimationSpec = `$outgoingAnimationSpec`
            // Label 1 is set before animating, so the resume after the animation goes straight to
            // returning Unit.
            this.label = 1
            if (Animatable.a(animatable, target, outgoingAnimationSpec, null, this, 12) == suspended) {
                return suspended
            }
        }
        return Unit.a
    }
}
