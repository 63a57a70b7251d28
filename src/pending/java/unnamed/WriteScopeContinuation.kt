/*
 * Holds writeScope's suspended state: four saved references, a resume label and the latest result.
 */
package unnamed

class WriteScopeContinuation(
    private val owner: FileStorageConnection<Any>,
    completion: Continuation<in WriteScopeContinuation>?
) : ContinuationImpl(completion) {
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Before re-entering writeScope with this object, the sign bit of label is set; the other
        // bits are kept.
        label = label or Int.MIN_VALUE
        return owner.writeScope(null, this)
    }
}
