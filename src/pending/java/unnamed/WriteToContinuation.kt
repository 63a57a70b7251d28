/*
 * Holds writeTo's suspended state: two saved ints, six saved references, a resume label and the
 * latest result. Each resume stores the result, sets the sign bit of label and calls writeTo again
 * with this object.
 */
package unnamed

import java.io.IOException

class WriteToContinuation(continuation: Continuation<in WriteToContinuation>?) : ContinuationImpl(continuation) {
    @JvmField var `I$0`: Int = 0
    @JvmField var `I$1`: Int = 0
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null
    @JvmField var `L$4`: Any? = null
    @JvmField var `L$5`: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    @Throws(IOException::class)
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // The three other arguments are passed as null, and any IOException from writeTo
        // propagates out of invokeSuspend.
        return AndroidClientEngineKt.writeTo(null, null, null, this)
    }
}
