/*
 * Holds the suspended state of consumeUntilUp so the call can resume: the result it is resumed
 * with, one saved reference in L$0, and the label that records where it stopped.
 */
package unnamed

// Continuation state of consumeUntilUp()
@DebugMetadata(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt", f = "TapGestureDetector.kt", l = [236], m = "consumeUntilUp", v = 1)
@Suppress("UNCHECKED_CAST")
class ConsumeUntilUpContinuation(
    continuation: Continuation<in ConsumeUntilUpContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var `L$0`: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this frame as a resumption, so the callee reuses it instead
        // of wrapping a new frame, and clears the bit again.
        label = label or Int.MIN_VALUE
        return TapGestures.consumeUntilUp(null, this)
    }
}
