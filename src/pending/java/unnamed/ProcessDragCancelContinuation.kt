package unnamed

/**
 * Resumes owner.processDragCancel with this continuation; result holds the value it resumed with.
 */
class ProcessDragCancelContinuation(private val owner: DragGestureNode, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resumption
        label = label or Int.MIN_VALUE
        return owner.processDragCancel(this)
    }
}
