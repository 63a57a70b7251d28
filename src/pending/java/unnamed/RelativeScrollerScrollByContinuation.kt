/*
 * Frame for a suspended RelativeScroller.scrollBy call. It keeps only the resume result and the
 * label, because no locals are saved.
 */
package unnamed

// Continuation state of RelativeScroller.scrollBy()
@DebugMetadata(c = "androidx.compose.ui.scrollcapture.RelativeScroller", f = "ComposeScrollCaptureCallback.android.kt", l = [300], m = "scrollBy", v = 1)
@Suppress("UNCHECKED_CAST")
class RelativeScrollerScrollByContinuation(
    @JvmField val `this$0`: RelativeScroller,
    continuation: Continuation<in RelativeScrollerScrollByContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Re-enters scrollBy with this frame so it can continue from the stored label.
        return `this$0`.scrollBy(0.0f, this)
    }
}
