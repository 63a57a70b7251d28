/*
 * Resumes InAppUpdateHandler.awaitCheckForUpdate by re-entering it with this object and passing
 * null for the other four arguments.
 */
package unnamed

class AwaitCheckForUpdateContinuation(
    private val owner: InAppUpdateHandler,
    completion: Continuation<AwaitCheckForUpdateContinuation?>,
) : ContinuationImpl(completion) {
    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var `L$2`: Any? = null

    @JvmField
    var `L$3`: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = (result)
        // Sets the sign bit and keeps the low bits, so label 2 becomes -2147483646.
        label = (label or Int.MIN_VALUE)
        return (owner.awaitCheckForUpdate(null, null, null, null, this))
    }
}
