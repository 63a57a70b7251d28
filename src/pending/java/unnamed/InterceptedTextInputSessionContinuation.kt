/*
 * Holds suspend state for interceptedTextInputSession. On resume it stores the result, sets the
 * top bit of label and calls that function again, passing null for the other arguments and itself
 * as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InterceptedTextInputSessionContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or 0x80000000.toInt()
        return interceptedTextInputSession(null, null, null, this)
    }
}
