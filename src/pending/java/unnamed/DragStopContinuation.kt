/*
 * Holds the suspended state of DragNode.processDragStop: one reference, the label and the result.
 * Resuming stores the result and calls outer.processDragStop again with this object.
 */
package unnamed

@SuspensionDebugInfo(c = "androidx.compose.foundation.gestures.DragGestureNode", f = "Draggable.kt", l = [625], m = "processDragStop", v = 1)
class DragStopContinuation(@JvmField val outer: DragNode, completion: Resumable<in DragStopContinuation>) : ResumableBase(completion) {
	@JvmField var `L$0`: Any? = null
	@JvmField var label: Int = 0
	@JvmField var result: Any? = null

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		return outer.processDragStop(null, this)
	}
}
