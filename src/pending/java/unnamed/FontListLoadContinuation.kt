/*
 * Holds saved ints, objects and a label for AsyncFontListLoader.load, which invokeSuspend
 * re-enters with this object.
 */
package unnamed

import kotlin.coroutines.Continuation

class FontListLoadContinuation(private val loader: AsyncFontListLoader, continuation: Continuation<Any?>?) : ContinuationBase(continuation) {
    var `I$0`: Int = 0
    var `I$1`: Int = 0
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var result:Any? = null
    var label:Int = 0
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit while keeping the lower label bits.
        this.label = this.label or Int.MIN_VALUE
        return loader.load(this)
    }
}
