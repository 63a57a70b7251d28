/*
 * Resumes by returning the successful result value or rethrowing its failure.
 */
package unnamed

import kotlin.coroutines.Continuation

private class IdentityContinuation(completion: Continuation<Any?>) : i64(completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
