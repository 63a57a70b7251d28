/*
 * Keeps suspend state for PatchManager.patchFile: the last result, a label and three saved slots
 * that patchFile fills. Each resume stores the result, sets the top bit of label and calls
 * patchFile again with null arguments and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PatchContinuation(
    private val owner: PatchManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var saved2: Any? = null
    var saved1: Any? = null
    var saved0: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or 0x80000000.toInt()
        return owner.patchFile(null, null, this)
    }
}
