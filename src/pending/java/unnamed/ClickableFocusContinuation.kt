/*
 * A resumable coroutine body. If the owner node has an interaction source, it emits an Unfocus
 * that is paired with the given Focus. The label field tracks progress: 0 is the first run, 1
 * means emit suspended and has now resumed, and any other value is rejected.
 */
package unnamed

class ClickableFocusContinuation(
    private val owner: AbstractClickableNode,
    private val focusState: FocusInteraction.Focus,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ClickableFocusContinuation(owner, focusState, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Each invoke builds a fresh copy through create, so every run starts at label 0.
        return (create(scope, completion) as ClickableFocusContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val interactionSource = owner.interactionSource
                if (interactionSource != null) {
                    val unfocus = FocusInteraction.Unfocus(focusState)
                    // The label is set before emit, so a resumption after suspension goes to case
                    // 1 and does not emit a second time.
                    label = 1
                    if (interactionSource.emit(unfocus, this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

    var label: Int = 0
}
