/*
 * Frame for a suspended toByteArray call. L$0 keeps one reference across the suspension, and
 * invokeSuspend stores the resume result, sets the label's sign bit and re-enters
 * ChannelUtils.toByteArray with this frame.
 */
package unnamed

// Continuation state of toByteArray()
@DebugMetadata(c = "io.ktor.utils.io.ByteReadChannelOperationsKt", f = "ByteReadChannelOperations.kt", l = [39], m = "toByteArray", v = 1)
@Suppress("UNCHECKED_CAST")
class ToByteArrayContinuation(
    continuation: Continuation<in ToByteArrayContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var `L$0`: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return ChannelUtils.toByteArray(null, this)
    }
}
