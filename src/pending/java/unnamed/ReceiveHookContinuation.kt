/*
 * Adapts a receive-hook handler to a pipeline interceptor. invoke stores the pipeline context. The
 * first run wraps that context in a ReceiveHook.Context and passes it to the handler with the
 * pipeline's current subject. If the handler suspends, label 1 handles the resumption.
 */
package unnamed

class ReceiveHookContinuation(
    private val handler: Function3<ReceiveHook.Context, Any?, Continuation<Unit>, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<PipelineContext<Any, Any>, Any, Continuation<Unit>, Any?> {
    private var l0: Any? = null
    var label: Int = 0

    override fun invoke(context: PipelineContext<Any, Any>, subject: Any, completion: Continuation<Unit>): Any? {
        // The subject argument is not used here. The value is read from the context's subject when
        // the body runs.
        val continuation = ReceiveHookContinuation(handler, completion as Continuation<Any?>)
        continuation.l0 = context
        return continuation.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val pipelineContext = l0 as PipelineContext<Any, Any>
                val context = ReceiveHook.Context(pipelineContext)
                val value = pipelineContext.subject
                // Clears the stored context before calling the handler, so it is not kept during a
                // suspension.
                l0 = null
                label = 1
                if (handler.invoke(context, value, this) === suspended) {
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
}
