/*
 * A coroutine body that calls f on the owner's pc5 tracker and completes when that call completes.
 * Label 0 makes the call. Label 1 handles the resumption after a suspension and only rethrows a
 * failed result. Any other label throws.
 */
package unnamed

class RemoveObserverContinuation(
    private val owner: InvalidationTracker,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RemoveObserverContinuation(owner, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as RemoveObserverContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val invalidationTracker = owner.internalTracker
                // The label is set before calling f, so a resumption goes to case 1 and does not
                // repeat the call.
                label = 1
                if (invalidationTracker.f(this) === suspended) {
                    return suspended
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
