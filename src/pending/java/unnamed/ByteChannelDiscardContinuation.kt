/*
 * Holds the suspended state of ChannelOperations.discard: two longs, one reference, the resume
 * label and the result. Resuming stores the result and calls discard again with this object.
 */
package unnamed

@SuspensionDebugInfo(c = "io.ktor.utils.io.ByteReadChannelOperationsKt", f = "ByteReadChannelOperations.kt", l = [408], m = "discard", v = 1)
class ByteChannelDiscardContinuation(completion: Resumable<in ByteChannelDiscardContinuation>) : ResumableBase(completion) {
	@JvmField var `J$0`: Long = 0L
	@JvmField var `J$1`: Long = 0L
	@JvmField var `L$0`: Any? = null
	@JvmField var label: Int = 0
	@JvmField var result: Any? = null

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		return ChannelOperations.discard(null, 0L, this)
	}
}
