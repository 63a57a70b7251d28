/*
 * Holds saved locals and resumption state for copyAndClose. invokeSuspend stores the incoming
 * result and calls copyAndClose again with this object as its continuation.
 */
package unnamed

class CopyAndCloseContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var l0: Any? = null
    var l1: Any? = null
    var j0: Long = 0
    var l2: Any? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resumption
        label = label or Int.MIN_VALUE
        return ByteReadChannelOperationsKt.copyAndClose(null, null, this)
    }
}
