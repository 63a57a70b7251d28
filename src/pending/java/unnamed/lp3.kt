/*
 * Resume frame for op3.a: invokeSuspend stores the result, sets the high bit of label as a flag,
 * and calls pool.a again with this frame.
 */
package unnamed

import kotlin.coroutines.Continuation

class lp3(
    @JvmField val pool: op3,
    completion: Continuation<Any?>?
) : ih0(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return pool.a(this)
    }
}
