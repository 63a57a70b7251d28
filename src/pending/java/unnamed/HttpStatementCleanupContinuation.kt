/*
 * Saves the state of a suspended HttpStatement.cleanup call in one int slot, five reference slots,
 * the label and the resume result. invokeSuspend records the result, flags the label as a
 * resumption and calls cleanup again with this frame to continue.
 */
package unnamed

// Continuation state of HttpStatement.cleanup()
@DebugMetadata(c = "io.ktor.client.statement.HttpStatement", f = "HttpStatement.kt", l = [246], m = "cleanup", v = 1)
@Suppress("UNCHECKED_CAST")
class HttpStatementCleanupContinuation(
    @JvmField val `this$0`: HttpStatement,
    continuation: Continuation<in HttpStatementCleanupContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var `I$0`: Int = 0
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null
    @JvmField var `L$4`: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return `this$0`.cleanup(null, this)
    }
}
