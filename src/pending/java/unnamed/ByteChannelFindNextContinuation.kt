/*
 * Stores the resumed result and re-enters ByteChannelScanner.findNext with this object.
 */
package unnamed

class ByteChannelFindNextContinuation(
    private val owner: ByteChannelScanner,
    completion: Continuation<ByteChannelFindNextContinuation?>,
) : ContinuationImpl(completion) {
    @JvmField
    var `Z$0` = false

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = (result)
        label = (label or Int.MIN_VALUE)
        // The Boolean argument is always false here.
        return (owner.findNext(false, this))
    }
}
