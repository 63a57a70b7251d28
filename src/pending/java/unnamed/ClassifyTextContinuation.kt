/*
 * Stores the suspended state of TextClassifierImpl.classifyTextInternal: saved references, a long,
 * a label and the last result. When resumed, it records the result and calls that method again
 * with itself.
 */
package unnamed

import kotlin.coroutines.Continuation

class ClassifyTextContinuation(
    private val owner: TextClassifierImpl,
    completion: Continuation<Any?>?,
) : ContinuationBase(completion) {

    public var savedRef0: Any? = null

    public var savedRef1: Any? = null

    public var savedRef2: Any? = null

    public var savedLong: Long = 0L

    public var label: Int = 0

    public var result: Any? = null

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = this.label or Integer.MIN_VALUE
        return owner.classifyTextInternal(null, 0L, null, this)
    }
}
