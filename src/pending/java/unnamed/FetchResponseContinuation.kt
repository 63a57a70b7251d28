/*
 * Stores the resumed result, sets label's sign bit, then re-enters HttpStatement.fetchResponse
 * with this object.
 */
package unnamed

class FetchResponseContinuation(
    private val owner: HttpStatement,
    completion: Continuation<FetchResponseContinuation>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var `L$2`: Any? = null

    /**
     * Integer slot; I$1 is the second one.
     */
    @JvmField
    var `I$0` = 0

    @JvmField
    var `I$1` = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = (result)
        label = (label or Int.MIN_VALUE)
        return (owner.fetchResponse(this))
    }
}
