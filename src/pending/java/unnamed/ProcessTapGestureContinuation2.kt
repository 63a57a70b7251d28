/*
 * A coroutine body that calls c on the press scope and then finishes. The label is never advanced,
 * so only label 0 is valid and any other label throws.
 */
package unnamed

class ProcessTapGestureContinuation2(
    private val pressScope: PressGestureScopeImpl,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Builds a new instance through create, so every call starts at label 0.
        return (create(scope, completion) as ProcessTapGestureContinuation2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                pressScope.c()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ProcessTapGestureContinuation2(pressScope, completion as Continuation<Any?>)
    }

    var label: Int = 0
}
